/*
 * Binds one search-result match to a row of the airport_joblist_item layout. For each row,
 * BaseQuickAdapter calls convert with a recycled holder. convert loads the head and cover images
 * through DrawableUtil, fills the job, post, money, area, read and like texts, hides the
 * remaining-count views and registers three child views for clicks that the host handles.
 */
package cn.solnevan.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.solnevan.R;
import cn.solnevan.search.result.SearchResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchForeAdapter extends BaseQuickAdapter<SearchResult.DataBean.MatchsBean, BaseViewHolder> {
    public SearchForeAdapter(int layoutResId) {
        super(R.layout.airport_joblist_item);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, SearchResult.DataBean.MatchsBean item) {
        ImageView iv = helper.getView(R.id.item_img_job_head);
        DrawableUtil.loadCircleWrite(item.getHead_img(), iv);
        //工作封面
        ImageView img_bg=helper.getView(R.id.bgimgs);
        // An empty works image falls back to the local air_bgs drawable instead of a remote image,
        // with one_icon still passed as the second drawable.
        if (!item.getWorks_img().equals("")){
            DrawableUtil.toRidius(30, item.getWorks_img(), img_bg, R.drawable.one_icon);
        }else {
            DrawableUtil.toRidius(30, R.drawable.air_bgs, img_bg, R.drawable.one_icon);
        }
        helper.getView(R.id.bgimg).setBackgroundResource(R.drawable.touming);
        // Appending "" turns the value into a String for setText.
        helper.setText(R.id.item_tv_job_name, item.getJob_name() + "");
        helper.setText(R.id.item_tv_job_post, item.getName() + "");
        helper.setText(R.id.item_tv_money, item.getMoney());
        helper.setText(R.id.item_tv_mk,item.getArea_code());
        TextView item_tv_job_read = helper.getView(R.id.item_tv_job_read);
        TextView item_tv_job_likenum = helper.getView(R.id.item_tv_job_likenum);
        item_tv_job_read.setText(item.getBrowse_num() + "阅读");
        helper.setText(R.id.item_tv_job_likenum, item.getLike_num() + "");
        // Both remaining views are hidden on every bind, so this layout's remaining counter never
        // shows for search matches.
        helper.getView(R.id.remaining_num).setVisibility(View.GONE);
        helper.getView(R.id.remaining).setVisibility(View.GONE);
        helper.addOnClickListener(R.id.item_rl_job);
        helper.addOnClickListener(R.id.tv_ex);
        helper.addOnClickListener(R.id.tv_top);
    }
}
