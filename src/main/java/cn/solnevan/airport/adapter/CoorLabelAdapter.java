/*
 * Binds label search results into rows that show a possibly truncated label name, a result count
 * and a subscribe icon chosen by is_subscribe. Taps on the icon and on the whole row are forwarded
 * through BaseQuickAdapter's child-click mechanism to the hosting screen.
 */
package cn.solnevan.airport.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.airport.result.GetCoorLabelResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CoorLabelAdapter extends BaseQuickAdapter<GetCoorLabelResult.DataBean, BaseViewHolder> {

    /**
     * The where argument is not used.
     */
    public CoorLabelAdapter( int where) {
        super(R.layout.item_coor_label_search);

    }

    @Override
    protected void convert(BaseViewHolder helper, GetCoorLabelResult.DataBean item) {
        // Names longer than ten characters are cut to their first ten plus "...", so a
        // 12-character name shows 10 characters and then the ellipsis.
        if(item.getLabel_name().length()>10){
            helper.setText(R.id.tv_label_name,item.getLabel_name().substring(0,10)+"...");
        }else{
            helper.setText(R.id.tv_label_name,item.getLabel_name());
        }
        // The count is shown with the suffix "条结果" appended.
        helper.setText(R.id.tv_search_num,item.getNum()+"条结果");
        ImageView imgSub = helper.getView(R.id.iv_coor_sub);
        if(item.isIs_subscribe()){
            imgSub.setImageResource(R.drawable.coors_sub);
        }else{
            imgSub.setImageResource(R.drawable.coor_sub);
        }
        helper.addOnClickListener(R.id.iv_coor_sub);
        helper.addOnClickListener(R.id.rl_coor);

    }
}
