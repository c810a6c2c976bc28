/*
 * Lists the short-video albums the user has uploaded: a rounded cover, name, creation time, and
 * counts of clips and likes, each with a 30 by 30 icon. Clicks on the whole row and on delete are
 * registered for the screen's item-child click listener.
 */
package cn.solnevan.my.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.video.result.CourseAlbumResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/***********************************************
 * 功能描述：我已上传的短视频专辑
 ***********************************************/
public class MyUploadAlbumAdapter extends BaseQuickAdapter<CourseAlbumResult.DataBean, BaseViewHolder> {

    /**
     * The layoutResId argument is ignored; item_my_ip_album is always used.
     */
    public MyUploadAlbumAdapter(int layoutResId) {
        super(R.layout.item_my_ip_album);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseAlbumResult.DataBean item) {
        ImageView img = helper.getView(R.id.cover_img);
        DrawableUtil.toRidius(20,item.getCover_img(),img,R.drawable.two_icon);
        helper.setText(R.id.tv_title,item.getName());
        helper.setText(R.id.tv_time,item.getCreate_time());
        TextView tvVideoNum = helper.getView(R.id.tv_video_num);
        TextView tvVideoLike = helper.getView(R.id.tv_video_like);
        // Icons are reapplied on each bind, so every reused row gets them as well.
        DrawableUtil.toDrable(R.drawable.video_num,0,0,30,30,tvVideoNum,0);
        DrawableUtil.toDrable(R.drawable.vidoe_like_num,0,0,30,30,tvVideoLike,0);
        // Counts are joined with fixed suffixes. For example, a course_num of 5 shows "5短片" and a
        // collect_num of 12 shows "12喜欢".
        tvVideoNum.setText(item.getCourse_num()+"短片");
        tvVideoLike.setText(item.getCollect_num()+"喜欢");
        helper.addOnClickListener(R.id.rl_all);//课程详情
        helper.addOnClickListener(R.id.tv_delete);
    }
}
