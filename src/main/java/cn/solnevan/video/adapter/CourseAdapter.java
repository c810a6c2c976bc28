/*
 * Binds each entry of the premium video feed to a card. The card shows title, round avatar,
 * nickname and collect and comment counts, with the cover drawn into the thumbnail inside the
 * PrepareView. It also sets collect and follow icons, a price area and a shortened label. Each of
 * these branches sets both the shown and the hidden state, because RecyclerView reuses views
 * across items. Taps on eight child views are registered, and the host's child-click listener
 * decides what each one does.
 */
package cn.solnevan.video.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.video.result.VideoAllResult;
import cn.solnevan.video.ui.PrepareView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 *
 * @desc 精品视频数据展示
 *
 */
public class CourseAdapter extends BaseQuickAdapter<VideoAllResult.DataBean, BaseViewHolder> {
    /**
     * Scratch holder for the shortened label; it is written and read within a single convert call.
     */
    private String state;
    public CourseAdapter(int layoutResId) {
        super(R.layout.item_allvideo);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoAllResult.DataBean item) {
        helper.setText(R.id.title,item.getTitle());
        ImageView imgHead = helper.getView(R.id.head);
        //圆形头像
        DrawableUtil.loadCircleWrite(item.getHead_img(),imgHead);
        helper.setText(R.id.name,item.getName());//昵称
        helper.setText(R.id.keep,item.getCollect_num());//收藏数
        helper.setText(R.id.airport_work_tv_msg,item.getEvalu_num());//评论数

        PrepareView videoPlayer = helper.getView(R.id.prepare_view);
        // The cover is looked up inside the player's own layout, so the still image sits where
        // playback later appears.
        ImageView img_cover =  videoPlayer.findViewById(R.id.thumb);
        //圆角   对图片操作
        DrawableUtil.toRidius(0,item.getCover_img(), img_cover,R.drawable.two_icon);

        //收藏状态
        ImageView img_keep = helper.getView(R.id.keep_img);
        if (item.isIs_collect()) {
            img_keep.setImageResource(R.drawable.works_keeps);
        } else {
            img_keep.setImageResource(R.drawable.works_keep);
        }

        //隐藏价格
        if (item.getPrice().equals("0.00")) {
            helper.getView(R.id.ff).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ff).setVisibility(View.VISIBLE);
        }

        //设置关注显示
        TextView tv_atten = helper.getView(R.id.tv_attention);
        if (item.isIs_follow()==true) {
            tv_atten.setBackgroundResource(R.drawable.gray_mutuallyclosed);
        } else {
            tv_atten.setBackgroundResource(R.drawable.black_attention);
        }


        TextView labe = helper.getView(R.id.labe);//标签显示
        if (item.getLabel().isEmpty()){
            labe.setVisibility(View.GONE);
        }else {
            String label = item.getLabel();
            // Labels over eight characters become the first eight plus "...". A 10-character label
            // shows 8 characters and then the ellipsis.
            if (label.length()>8){
                state=label.substring(0,8)+"...";
            }else {
                state=label;
            }
            labe.setVisibility(View.VISIBLE);
            labe.setText(state);
        }


        helper.addOnClickListener(R.id.keep_img);//收藏
        helper.addOnClickListener(R.id.work_tv_img);//评论
        helper.addOnClickListener(R.id.player_container);//进入播放
        helper.addOnClickListener(R.id.rl_all);//进入详情
        helper.addOnClickListener(R.id.tv_attention);//关注点击
        helper.addOnClickListener(R.id.add_more);//添加更多
        helper.addOnClickListener(R.id.img_share_tv);//分享
        helper.addOnClickListener(R.id.head);//头像
    }
}
