/*
 * Binds album entries into a fixed row layout. Each row shows the title, shortened past nine
 * characters, and a cover with rounded corners and a placeholder. A tap on the row container is
 * registered so the hosting list's child-click listener receives it.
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
 * 课程专辑管理
 *
 */
public class AlbumCourseInAdapter extends BaseQuickAdapter<AlbumInCourse.DataBean, BaseViewHolder> {
    public AlbumCourseInAdapter(int layoutResId) {
        super(R.layout.item_albumincourse);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumInCourse.DataBean item) {
        // Titles longer than nine characters keep their first nine plus "...". A 12-character
        // title shows 9 characters and then the ellipsis; a title of exactly 9 is shown whole.
        if (item.getTitle().length()>9){
            helper.setText(R.id.tv_name, item.getTitle().substring(0,9)+"...");
        }else {
            helper.setText(R.id.tv_name, item.getTitle());
        }

        ImageView img = helper.getView(R.id.img);
        //圆角   对图片操作
        DrawableUtil.toRidius(20,item.getCover_img(),img,R.drawable.two_icon);
        helper.addOnClickListener(R.id.ll_in);
    }
}
