/*
 * Binds one participant row per GetCoorPerResult.DataBean: circular head, user name, and at most
 * one of three labels (take-away, submitted, amount) chosen from the adapter-wide coorStates and
 * ismy values. Those two values apply to every row, so they should be set before rows are bound,
 * and a change only appears on the next bind. Taps on the take-away label, the amount label and
 * the head are registered as child clicks for the host to handle.
 */
package cn.solnevan.airport.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.airport.result.GetCoorPerResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AllCoorUserAdapter extends BaseQuickAdapter<GetCoorPerResult.DataBean, BaseViewHolder> {

    /**
     * Shared state string that convert compares against "0", "1", "2" and "4"; any other value
     * leaves all three labels hidden.
     */
    private String coorStates;

    public String getCoorStates() {
        return coorStates;
    }

    public void setCoorStates(String coorStates) {
        this.coorStates = coorStates;
    }

    public AllCoorUserAdapter(int layoutResId) {
        super(R.layout.item_all_coor_user);
    }

    private boolean ismy;

    public void setIsmy(boolean ismy) {
        this.ismy = ismy;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCoorPerResult.DataBean item) {

        ImageView iv = helper.getView(R.id.head);
        DrawableUtil.loadCircleWrite(item.getHead_img(), iv);
        helper.setText(R.id.name, item.getUser_name());

        //初始化栏位
        helper.getView(R.id.tv_jine).setVisibility(View.GONE);
        helper.getView(R.id.tv_ti_zou).setVisibility(View.GONE);
        helper.getView(R.id.tv_yi_jiaogao).setVisibility(View.GONE);


        switch (coorStates) {

            case "0":

                // The take-away label appears only when ismy is true.
                if (ismy) {
                    helper.getView(R.id.tv_ti_zou).setVisibility(View.VISIBLE);
                } else {
                    //不允许别人提走
                    helper.getView(R.id.tv_ti_zou).setVisibility(View.GONE);
                }

                break;
            case "1":
                helper.getView(R.id.tv_yi_jiaogao).setVisibility(View.VISIBLE);
                break;
            case "2":

                // The amount text is set even when the label stays hidden; for money 12 the label
                // holds "¥12" whatever ismy is.
                if (ismy) {
                    helper.getView(R.id.tv_jine).setVisibility(View.VISIBLE);
                } else
                    helper.getView(R.id.tv_jine).setVisibility(View.GONE);

                helper.setText(R.id.tv_jine, "¥" + item.getMoney());
                break;
            // Repeats the hidden state already set above, so no label shows for this value.
            case "4":
                helper.getView(R.id.tv_jine).setVisibility(View.GONE);

        }


        helper.addOnClickListener(R.id.tv_ti_zou);
        helper.addOnClickListener(R.id.tv_jine);
        helper.addOnClickListener(R.id.head);
    }
}
