/*
 * Binds video-type entries to the same item_search_six row used for course results. It differs
 * from that binding only in its data type and in the value 25 passed to DrawableUtil.toRidius. The
 * title is set, and taps on ll_design_view become child clicks.
 */
package cn.solnevan.search.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.solnevan.R;
import cn.solnevan.search.result.VideoTypeResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class VideoTypeAdapter extends BaseQuickAdapter<VideoTypeResult.DataBeanX.DataBean, BaseViewHolder> {

    public VideoTypeAdapter(int layoutResId) {
        super(R.layout.item_search_six);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VideoTypeResult.DataBeanX.DataBean item) {
        ImageView iv = helper.getView(R.id.design_view_bg);
        DrawableUtil.toRidius(25, item.getCover_img(), iv, R.drawable.two_icon);
        helper.setText(R.id.design_view_title, item.getTitle());
        helper.addOnClickListener(R.id.ll_design_view);
    }

}
