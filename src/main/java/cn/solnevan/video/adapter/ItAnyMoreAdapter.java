/*
 * Fills the related-video list on the detail page with a rounded cover and a title. The pay marker
 * is always hidden, and taps on the row container go to the host.
 */
package cn.solnevan.video.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.video.result.VideoDetailResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 *
 *视频详情  相关视频
 *
 */
public class ItAnyMoreAdapter extends BaseQuickAdapter<VideoDetailResult.DataBean.OthersBean, BaseViewHolder> {
    public ItAnyMoreAdapter(int layoutResId) {
        super(R.layout.item_video_other);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoDetailResult.DataBean.OthersBean item) {

        ImageView img_cover = helper.getView(R.id.cover_img);
        ImageView img_pay = helper.getView(R.id.pay_img);
        //圆角   对图片操作
        DrawableUtil.toRidius(15,item.getCover_img(),img_cover,R.drawable.two_icon);
        //标题
        helper.setText(R.id.tv_name,item.getTitle());
        // The pay icon is hidden for every item, whatever the item's data.
        img_pay.setVisibility(View.GONE);
        helper.addOnClickListener(R.id.rl);
    }
}
