/*
 * Binds album entries into item_head_course rows. Each row shows the name, the cover loaded
 * through DrawableUtil.toRidius with two_icon passed along, and the course and collect counts,
 * each with a 30-by-30 icon set by DrawableUtil.toDrable. Taps on ll_all go to the
 * BaseQuickAdapter item-child click listener rather than being handled here.
 */
package cn.solnevan.airport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.video.result.GetAlbumResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AirAlbumAdapter extends BaseQuickAdapter<GetAlbumResult.DataBean, BaseViewHolder> {

    public AirAlbumAdapter(int i) {
        super(R.layout.item_head_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAlbumResult.DataBean item) {
        helper.setText(R.id.tv_name,item.getName());
        ImageView imageView=helper.getView(R.id.img);
        DrawableUtil.toRidius(25,item.getCover_img(),imageView,R.drawable.two_icon);
        helper.addOnClickListener(R.id.ll_all);
        // Counts are joined with fixed suffix labels, so a course_num of 12 shows as "12短片".
        helper.setText(R.id.tv_video_num,item.getCourse_num()+"短片");
        helper.setText(R.id.tv_like,item.getCollect_num()+"喜欢");

        TextView tv_video_num=helper.getView(R.id.tv_video_num);
        TextView tv_like=helper.getView(R.id.tv_like);
        DrawableUtil.toDrable(R.drawable.video_num,0,0,30,30,tv_video_num,0);
        DrawableUtil.toDrable(R.drawable.vidoe_like_num,0,0,30,30,tv_like,0);
    }
}
