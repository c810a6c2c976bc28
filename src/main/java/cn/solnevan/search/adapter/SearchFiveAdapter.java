/*
 * Shows content search results as item_search_five cards with a cover image and a title, sharing
 * that layout with PointoffAdapter. Taps on ll_design_view are reported through the adapter's
 * child-click listener.
 */
package cn.solnevan.search.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.search.result.SearchResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchFiveAdapter extends BaseQuickAdapter<SearchResult.DataBean.ContentsBean, BaseViewHolder> {

    public SearchFiveAdapter(int type) {
        super(R.layout.item_search_five);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResult.DataBean.ContentsBean item) {
        ImageView de_view_bg = helper.getView(R.id.design_view_bg);
        // The cover goes through DrawableUtil.toRidius with 30 and two_icon, compared with 25 in
        // PointoffAdapter.
        DrawableUtil.toRidius(30,item.getCover_img(),de_view_bg,R.drawable.two_icon);
        helper.setText(R.id.design_view_title, item.getTitle());

        helper.addOnClickListener(R.id.ll_design_view);

    }
}
