/*
 * Binds one company search hit per row: round logo, short name, a shortened label, and a line
 * joining type, size and area code. The sex icon is always hidden.
 */
package cn.solnevan.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.search.result.ComBandResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BandSearchAdapter extends BaseQuickAdapter<ComBandResult.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * Always inflates item_search_one; the layoutResId argument is not read.
     */
    public BandSearchAdapter(int layoutResId) {
        super(R.layout.item_search_one);
    }
    /**
     * Holds only the label of the most recently bound row.
     */
    private String state;
    @Override
    protected void convert(BaseViewHolder helper, ComBandResult.DataBeanX.DataBean item) {
        ImageView view = helper.getView(R.id.head);
        ImageView sex = helper.getView(R.id.sex);
        helper.setText(R.id.name,item.getShort_name());
        sex.setVisibility(View.GONE);
        DrawableUtil.loadCircleWrite(item.getLogo(),view);
        TextView tv_lag = helper.getView(R.id.tv_lag);
        if(item.getCompany_label().isEmpty()){
            tv_lag.setVisibility(View.GONE);
        }else{
            state = item.getCompany_label();
            // Names longer than 6 characters are cut, so "ABCDEFGH" shows as "ABCDEF...".
            if (state.length()>6){
                state = state.substring(0,6)+"...";
            }
            tv_lag.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_lag,state);
        }
        // Type "A", size "B" and area "C" render as "A|B | C"; the two separators differ in
        // spacing.
        helper.setText(R.id.tv_ac,item.getCompany_type()+"|"+item.getCompany_size()+" | "+item.getArea_code()  );
        helper.addOnClickListener(R.id.ll_all);
    }

}
