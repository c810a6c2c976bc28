/*
 * Binds work search results to item_search_two rows. convert shows the first work image or a
 * default icon, the creator's circular avatar and the name, and reports taps on rl_circle as child
 * clicks.
 */
package cn.solnevan.search.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.solnevan.R;
import cn.solnevan.search.result.SearchResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchTwoAdapter extends BaseQuickAdapter<SearchResult.DataBean.WorksBean, BaseViewHolder> {


    public SearchTwoAdapter(int layoutResId) {
        super(R.layout.item_search_two);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SearchResult.DataBean.WorksBean item) {
        ImageView imgs = helper.getView(R.id.bg_img);
        ImageView head_img = helper.getView(R.id.head_img);
        // Only the first image is shown. A null or empty image list shows the default icon.
        if (item.getImgs() != null && !item.getImgs().isEmpty()) {
            DrawableUtil.toRidius(10, item.getImgs().get(0), imgs, R.drawable.one_icon);
        } else {
            // Setting the default here matters for recycled rows, which would otherwise keep the
            // image of the work bound before.
            imgs.setImageResource(R.drawable.one_icon);
        }
        DrawableUtil.loadCircleWrite(item.getHead_img(), head_img);
        helper.setText(R.id.tv_name, item.getName());
        helper.addOnClickListener(R.id.rl_circle);
    }

}
