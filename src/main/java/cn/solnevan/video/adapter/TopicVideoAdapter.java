/*
 * Renders item_topic_video rows that are either a video card or a topic-suggestion strip, chosen
 * by each entry's demotype. A video card fills its title, avatar, counts, cover, collect and
 * follow states, paid marker, topic, trimmed label, view count, a user-type badge and an optional
 * delete button. A topic strip hosts a nested AirTopicAdapter in a flexbox layout, and a tap on a
 * topic opens TopicHNActivity. setDelete decides whether video cards show their delete button.
 */
package cn.solnevan.video.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.TopicHNActivity;
import cn.solnevan.airport.adapter.AirTopicAdapter;
import cn.solnevan.airport.result.TopiceNameResult;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.video.result.VideoTopicResult;
import cn.solnevan.video.ui.PrepareView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.List;

public class TopicVideoAdapter extends BaseQuickAdapter<VideoTopicResult.DataBean, BaseViewHolder> {


    /**
     * "delete" shows tv_delette and any other non-null value makes it invisible. While this is
     * null, the button keeps whatever visibility the layout or a recycled row left.
     */
    private String delete;

    /**
     * Holds the display label of the row being bound and is overwritten on every bind.
     */
    private String state;

    public TopicVideoAdapter(int layout_type) {
        super(R.layout.item_topic_video);
    }

    public void setDelete(String delete) {
        this.delete = delete;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoTopicResult.DataBean item) {

        // Both sections start hidden so a recycled row never shows the other kind's section, and
        // the branch below reveals the one it fills.
        helper.getView(R.id.rl_topic).setVisibility(View.GONE);
        helper.getView(R.id.rl_video).setVisibility(View.GONE);
        // demotype "1" renders a video card, and any other value renders the topic strip.
        if (item.getDemotype().equals("1")) {
            helper.getView(R.id.rl_video).setVisibility(View.VISIBLE);
            helper.setText(R.id.title, item.getTitle());

            ImageView head = helper.getView(R.id.head);
            DrawableUtil.loadCircleWrite(item.getHead_img(), head);

            helper.setText(R.id.name, item.getName());
            helper.setText(R.id.keep, item.getCollect_num());
            helper.setText(R.id.airport_work_tv_msg, item.getEvalu_num());
            helper.setText(R.id.share_num, item.getShare_num());

            PrepareView cur_prepare_view = helper.getView(R.id.prepare_view);
            ImageView thumb = cur_prepare_view.findViewById(R.id.thumb);
            DrawableUtil.toRidius(0,item.getCover_img(), thumb, R.drawable.two_icon);

            ImageView iv_img = helper.getView(R.id.keep_img);
            if (item.isIs_collect()) {
                iv_img.setImageResource(R.drawable.works_keeps);
            } else {
                iv_img.setImageResource(R.drawable.works_keep);
            }

            // 价格为 0.00 时不显示付费标记
            if (item.getPrice().equals("0.00")) {
                helper.getView(R.id.ff).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.ff).setVisibility(View.VISIBLE);
            }

            TextView iv_img_tv = helper.getView(R.id.tv_attention);
            if (item.isIs_follow()) {
                iv_img_tv.setBackgroundResource(R.drawable.gray_mutuallyclosed);
            } else {
                iv_img_tv.setBackgroundResource(R.drawable.black_attention);
            }

            if (item.getTopic_id().equals("0")) {
                helper.getView(R.id.ll_topic).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.ll_topic).setVisibility(View.VISIBLE);
                helper.setText(R.id.topic_name, item.getTopic_name());
            }



            // A label longer than 8 characters keeps its first 8 plus "...", so "ABCDEFGHIJ" shows
            // "ABCDEFGH...". An empty label hides the view.
            if (item.getLabel().isEmpty()) {
                helper.getView(R.id.labe).setVisibility(View.GONE);
            } else {
                String label = item.getLabel();
                if (label.length() > 8) {
                    state = label.substring(0, 8) + "...";
                } else {
                    state = label;
                }
                helper.getView(R.id.labe).setVisibility(View.VISIBLE);
                helper.setText(R.id.labe, state);
                TextView labe = helper.getView(R.id.labe);

            }

            helper.setText(R.id.tv_browse, item.getBrowse_num() + "次观看");

            // The badge is hidden first, then both branches show it. user_type "1" gets a man icon
            // for sex "1", otherwise a woman icon, with the birthday as text. Any other type gets
            // the company icon and empty text.
            TextView type = helper.getView(R.id.tv_sex_xb_age);
            type.setVisibility(View.GONE);
            if (item.getUser_type().equals("1")) {  // 普通人
                type.setVisibility(View.VISIBLE);
                if (item.getSex().equals("1")) {
                    DrawableUtil.toDrable(R.drawable.mutu_man, 0, 0, 35, 35, type, 0);
                } else {
                    DrawableUtil.toDrable(R.drawable.mutu_wom, 0, 0, 35, 35, type, 0);
                }
                type.setText(item.getBirthday());
            } else {    // 机构
                type.setVisibility(View.VISIBLE);
                DrawableUtil.toDrable(R.drawable.mutu_company, 0, 0, 35, 35, type, 0);
                type.setText("");
            }

            if (delete != null) {
                if (delete.equals("delete")) {
                    helper.getView(R.id.tv_delette).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_delette).setVisibility(View.INVISIBLE);
                }
            }



        } else {
            helper.getView(R.id.rl_topic).setVisibility(View.VISIBLE);

            List<TopiceNameResult.DataBean> datas = item.getTopdata();

            // Each bind builds a new FlexboxLayoutManager and AirTopicAdapter on the application
            // context, laying topics out in rows packed toward the start edge.
            RecyclerView topicRecy = helper.getView(R.id.re_topic);
            // 设置布局管理器
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(BaseApplication.getInstance());
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);

            topicRecy.setLayoutManager(layoutManager);
            AirTopicAdapter airTopicAdapter = new AirTopicAdapter(0);
            topicRecy.setAdapter(airTopicAdapter);

            airTopicAdapter.setNewData(datas);

            // 添加事件监听
            helper.addOnClickListener(R.id.tv_change);

            // Only taps on tv_topic_name act, opening TopicHNActivity with flagType "3" and the
            // topic's id and name. FLAG_ACTIVITY_NEW_TASK is set because the start goes through
            // the application context, not an Activity.
            airTopicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    TopiceNameResult.DataBean items = airTopicAdapter.getItem(position);
                    switch (view.getId()) {
                        case R.id.tv_topic_name:

                            Intent intent = new Intent(BaseApplication.getInstance(), TopicHNActivity.class);
                            intent.putExtra("flagType", "3");
                            intent.putExtra("topic_id", items.getTopic_id());
                            intent.putExtra("topic_name", items.getName());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            BaseApplication.getInstance().startActivity(intent);
                            break;
                    }
                }
            });

        }

        // These clicks are registered for both row kinds, but in a topic strip most of these ids
        // belong to the hidden video section.
        helper.addOnClickListener(R.id.keep_img);
        helper.addOnClickListener(R.id.work_tv_img);
        helper.addOnClickListener(R.id.player_container);

        helper.addOnClickListener(R.id.rl_video);
        helper.addOnClickListener(R.id.ll_topic);
        helper.addOnClickListener(R.id.head);
        helper.addOnClickListener(R.id.tv_attention);

        helper.addOnClickListener(R.id.add_more);
        helper.addOnClickListener(R.id.img_share_tv);
        helper.addOnClickListener(R.id.tv_delette);
    }
}
