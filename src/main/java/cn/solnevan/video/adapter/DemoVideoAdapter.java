/*
 * Binds teaching-video entries to the same card layout as the premium feed. It adds share and view
 * counts, an album link, and a gender and age badge for user type "1". An optional delete control
 * is driven by the mode string from setDelete. Because convert reads that field on every bind,
 * setDelete must be called before rows bind, or the list refreshed afterwards. Ten child views
 * report taps to the host.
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
 *
 * @desc   教学视频
 *
 */
public class DemoVideoAdapter extends BaseQuickAdapter<VideoAllResult.DataBean, BaseViewHolder> {
    /**
     * Mode string: "delete" shows the delete control on each row and any other non-null value
     * hides it. While it is null the control keeps whatever state the layout or an earlier bind
     * left.
     */
    private   String delete;
    /**
     * Scratch holder for the shortened label, used only within one convert call.
     */
    private String state;
    public DemoVideoAdapter(int layoutResId) {
        super(R.layout.item_allvideo);
    }
    /**
     * Affects only rows bound after the call; rows already drawn keep their delete state until
     * rebound.
     */
    public void setDelete(String delete) {
        this.delete = delete;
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
        helper.setText(R.id.share_num,item.getShare_num());//转发数
        PrepareView videoPlayer = helper.getView(R.id.prepare_view);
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

        //设置专辑显示隐藏
        if (item.getTopic_id().equals("0")){
            helper.getView(R.id.ll_topic).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.ll_topic).setVisibility(View.VISIBLE);
            helper.setText(R.id.topic_name,item.getTopic_name());//专辑名称
        }
        //标签显示
        if (item.getLabel().isEmpty()){
            helper.getView(R.id.labe).setVisibility(View.GONE);
        }else {
            String label = item.getLabel();
            // Same eight-character cut as the feed: a 10-character label shows 8 characters plus
            // "...".
            if (label.length()>8){
                state=label.substring(0,8)+"...";
            }else {
                state=label;
            }
            helper.getView(R.id.labe).setVisibility(View.VISIBLE);
            helper.setText(R.id.labe,state);
            TextView lable = helper.getView(R.id.labe);
        }
                // The browse count is joined with the "次观看" suffix, so a count of 15 reads
                // "15次观看".
                helper.setText(R.id.tv_browse,item.getBrowse_num()+"次观看");//浏览数
        TextView tv_sex_age = helper.getView(R.id.tv_sex_xb_age);
        // The badge is first set to GONE; user type "1" then makes it visible with an icon and the
        // birthday text. Every other type ends INVISIBLE, which keeps its space in the layout.
        tv_sex_age.setVisibility(View.GONE);
        //设置显示性别 年龄
        if (item.getUser_type().equals("1")){
            tv_sex_age.setVisibility(View.VISIBLE);
            //设置性别图标
            if (item.getSex().equals("1")){
                // Sex "1" selects the mutu_man drawable; every other value selects mutu_wom.
                DrawableUtil.toDrable(R.drawable.mutu_man,0,0,35,35,tv_sex_age,0);
            }else {
                DrawableUtil.toDrable(R.drawable.mutu_wom,0,0,35,35,tv_sex_age,0);
            }
            tv_sex_age.setText(item.getBirthday());
        }else {
            tv_sex_age.setVisibility(View.INVISIBLE);
        }
        if (delete!=null){
            if (delete.equals("delete")){
                helper.getView(R.id.tv_delette).setVisibility(View.VISIBLE);//删除
            }else {
                helper.getView(R.id.tv_delette).setVisibility(View.INVISIBLE);//删除
            }
        }

        helper.addOnClickListener(R.id.keep_img);//收藏
        helper.addOnClickListener(R.id.work_tv_img);//评论
        helper.addOnClickListener(R.id.player_container);//进入播放
        helper.addOnClickListener(R.id.rl_all);//进入详情
        helper.addOnClickListener(R.id.ll_topic);//专辑
        helper.addOnClickListener(R.id.head);//头像
        helper.addOnClickListener(R.id.tv_attention);//关注
        helper.addOnClickListener(R.id.add_more);//点击更多
        helper.addOnClickListener(R.id.img_share_tv);//转发
        helper.addOnClickListener(R.id.tv_delette);//删除
    }
}
