/*
 * Binds recommended videos from a video detail result into item_video_other rows. Each row gets a
 * cover with corner radius 15 and a title, and the rl container reports taps to the owning
 * screen's child-click listener.
 */
package cn.solnevan.video.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.video.result.VideoDetailResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RecommendAdapter extends BaseQuickAdapter<VideoDetailResult.DataBean.RecomendBean, BaseViewHolder> {


    public RecommendAdapter(int layout_type) {
        super(R.layout.item_video_other);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoDetailResult.DataBean.RecomendBean item) {

        ImageView iv_img = helper.getView(R.id.cover_img);
        ImageView pay_img = helper.getView(R.id.pay_img);
        DrawableUtil.toRidius(15,item.getCover_img(), iv_img, R.drawable.two_icon);

        helper.setText(R.id.tv_name, item.getTitle());


        // Only the rl container is registered, so a tap anywhere else in the row reaches no
        // child-click listener.
        helper.addOnClickListener(R.id.rl);


    }
}
