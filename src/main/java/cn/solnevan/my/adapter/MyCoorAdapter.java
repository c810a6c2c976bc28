/*
 * Binds one cooperation record per row: the budget with a "￥" prefix, the name, a status icon, and
 * for type "2" a delete button and a red hint that depend on status and payment. The red hint's
 * layout text is kept in its tag on first bind so reused rows can restore it. setType must be
 * called before any row binds, since convert calls type.equals. Clicks on delete, detail and the
 * whole row are only registered here; the screen's item-child click listener handles them.
 */
package cn.solnevan.my.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.airport.result.MyCoorResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/***********************************************
 * 功能描述：我的-我的合作
 ***********************************************/
public class MyCoorAdapter extends BaseQuickAdapter<MyCoorResult.DataBean, BaseViewHolder> {

    private String type;

    /**
     * The layoutResId argument is ignored; every instance inflates item_my_coor.
     */
    public MyCoorAdapter(int layoutResId) {
        super(R.layout.item_my_coor);
    }
    /**
     * Holds the viewer mode; only "2" shows the delete button and red hint.
     */
    public void setType(String type){
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCoorResult.DataBean item) {
        ImageView imStete = helper.getView(R.id.img_state);
        helper.setText(R.id.coor_money,"￥"+item.getBudget_amount());
        TextView tvdelete = helper.getView(R.id.tv_delete_coor);
        TextView tvred = helper.getView(R.id.red_tv);
        // Only the first bind of a view finds an empty tag, so the tag always keeps the layout's
        // text and not the text status "2" writes later.
        if (tvred.getTag() == null){
            tvred.setTag(tvred.getText());
        }
        // Rows are reused, so both optional views start hidden and each case shows only what it
        // needs.
        tvdelete.setVisibility(View.GONE);
        tvred.setVisibility(View.GONE);
        helper.setText(R.id.coor_name,item.getName());
        String status = item.getStatus();
        // Any status outside "0" to "4" keeps the previous icon of a reused row, with both
        // optional views hidden.
        switch (status){
            case "0":
                imStete.setImageResource(R.drawable.processing_icon);
                if (type.equals("2")){
                    //发布人进来
                    if (item.getPay_status().equals("0")){
                        //未付款的
                        tvred.setVisibility(View.VISIBLE);
                        tvred.setText((CharSequence) tvred.getTag());
                    }else {
                        tvred.setVisibility(View.GONE);
                    }
                }
                break;
                case "1":
                    imStete.setImageResource(R.drawable.watting_icon);
                break;
                case "2":
                    imStete.setImageResource(R.drawable.completed_icon);
                    if (type.equals("2")){
                        //发布人进来
                        tvdelete.setVisibility(View.VISIBLE);
                        // The red hint's text is set here; unpaid status "0" rows restore the
                        // layout's original text kept in the view's tag.
                        tvred.setVisibility(View.VISIBLE);
                        tvred.setText("请尽快完成奖金发放");
                    }
                break;
            case "3":
                imStete.setImageResource(R.drawable.expired_icon);
                if (type.equals("2")){
                    //发布人进来
                    tvdelete.setVisibility(View.VISIBLE);
                }
                break;
            case "4":
                imStete.setImageResource(R.drawable.completed_icon);
                break;
        }
        helper.addOnClickListener(R.id.tv_delete_coor);
        helper.addOnClickListener(R.id.tv_detail);
        helper.addOnClickListener(R.id.ll_all);

    }


}
