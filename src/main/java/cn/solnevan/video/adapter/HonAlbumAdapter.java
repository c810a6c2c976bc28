/*
 * Displays course albums with the full title, a rounded cover with a placeholder, and a row tap
 * hook for the host. Unlike the album management list, the title is never shortened.
 */
package cn.solnevan.video.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.video.result.AlbumInCourse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 *
 * 课程专辑展示
 *
 */
public class HonAlbumAdapter extends BaseQuickAdapter<AlbumInCourse.DataBean, BaseViewHolder> {
    public HonAlbumAdapter(int layoutResId) {
        super(R.layout.item_hontrial_album);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumInCourse.DataBean item) {
            helper.setText(R.id.tv_name, item.getTitle());
        ImageView img = helper.getView(R.id.img);
        //圆角   对图片操作
        DrawableUtil.toRidius(20,item.getCover_img(),img,R.drawable.two_icon);
        helper.addOnClickListener(R.id.ll_in);
    }
}
