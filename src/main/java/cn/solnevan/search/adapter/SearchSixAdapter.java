/*
 * Binds course search results to item_search_six rows. convert loads the cover through
 * DrawableUtil.toRidius with 10 and the two_icon drawable, sets the title, and reports taps on
 * ll_design_view to whoever listens for child clicks on the adapter.
 */
package cn.solnevan.search.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.solnevan.R;
import cn.solnevan.search.result.SearchResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchSixAdapter extends BaseQuickAdapter<SearchResult.DataBean.CoursesBean, BaseViewHolder> {


    public SearchSixAdapter(int layoutResId) {
        super(R.layout.item_search_six);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SearchResult.DataBean.CoursesBean item) {
        ImageView iv = helper.getView(R.id.design_view_bg);
        DrawableUtil.toRidius(10, item.getCover_img(), iv, R.drawable.two_icon);
        helper.setText(R.id.design_view_title, item.getTitle());
        helper.addOnClickListener(R.id.ll_design_view);
    }

}
