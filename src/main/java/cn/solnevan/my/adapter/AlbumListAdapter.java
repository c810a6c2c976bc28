/*
 * Binds course album rows. Each row gets a name, a rounded cover image, a course count and a
 * collect count with icons, and a child click on the row container.
 */
package cn.solnevan.my.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.video.result.CourseAlbumResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AlbumListAdapter extends BaseQuickAdapter<CourseAlbumResult.DataBean, BaseViewHolder> {


    /**
     * Every instance inflates item_head_course, whatever layoutResId is passed.
     */
    public AlbumListAdapter(int layoutResId) {
        super(R.layout.item_head_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseAlbumResult.DataBean item) {
        helper.setText(R.id.tv_name, item.getName());
        ImageView viewById = helper.getView(R.id.img);
        DrawableUtil.toRidius(25,item.getCover_img(),viewById,R.drawable.two_icon);
        // Clicks on ll_all reach the adapter's item child click listener rather than a listener
        // set here.
        helper.addOnClickListener(R.id.ll_all);

        TextView tv_video_num = helper.getView(R.id.tv_video_num);
        TextView tv_like =  helper.getView(R.id.tv_like);

        DrawableUtil.toDrable(R.drawable.video_num,0,0,30,30, tv_video_num,0);
        DrawableUtil.toDrable(R.drawable.vidoe_like_num,0,0,30,30, tv_like,0);
        // The count is followed by its label text; a null count prints as "null".
        tv_video_num.setText(item.getCourse_num()+"短片");
        tv_like.setText(item.getCollect_num()+"喜欢");

    }

}
