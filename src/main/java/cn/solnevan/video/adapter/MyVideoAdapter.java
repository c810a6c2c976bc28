/*
 * Lists the user's videos with a square-cornered cover, the title and the upload time. Taps on the
 * delete control and the row container go to the host.
 */
package cn.solnevan.video.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.video.result.MyVideoResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 *
 *
 *@desc  我的视频
 */
public class MyVideoAdapter extends BaseQuickAdapter<MyVideoResult.DataBean, BaseViewHolder> {
    public MyVideoAdapter(int layoutResId) {
        super(R.layout.item_my_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyVideoResult.DataBean item) {
             ImageView img_video = helper.getView(R.id.img_cover);
        //圆角   对图片操作
        DrawableUtil.toRidius(0,item.getCover_img(), img_video,R.drawable.two_icon);
         //视频名称
        helper.setText(R.id.video_name,item.getTitle());
        //上传时间
        helper.setText(R.id.tv_time,item.getCreate_time());
        // Both registered views report through the host's child-click listener, which tells them
        // apart by view id.
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.ll_all);
    }
}
