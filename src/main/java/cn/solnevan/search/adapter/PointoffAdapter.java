/*
 * Shows point items as item_search_five cards with a cover image and a title. Taps on
 * ll_design_view are reported through the adapter's child-click listener.
 */
package cn.solnevan.search.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.search.result.PointResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PointoffAdapter extends BaseQuickAdapter<PointResult.DataBeanX.DataBean, BaseViewHolder> {

    public PointoffAdapter(int type) {
        super(R.layout.item_search_five);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointResult.DataBeanX.DataBean item) {
        TextView tv_bt = helper.getView(R.id.tag_bt);
        ImageView de_view_bg = helper.getView(R.id.design_view_bg);
        // This is the same call SearchFiveAdapter makes, but with 25 instead of 30, together with
        // two_icon.
        DrawableUtil.toRidius(25,item.getCover_img(),de_view_bg,R.drawable.two_icon);
        helper.setText(R.id.design_view_title, item.getTitle());
        helper.addOnClickListener(R.id.ll_design_view);
    }
}
