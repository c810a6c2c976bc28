/*
 * Binds a mixed list in which each item is either a work row or a block of topics, chosen by
 * demotype. Both containers are hidden first and then only the matching one is shown, so a
 * recycled row never shows both. A work row fills the same kind of fields as a feed row, plus
 * online-status, original and examine markers. A topic block gets a new nested RecyclerView
 * adapter on every bind, and taps on a topic name open TopicHNActivity directly from here. Taps on
 * the other registered child views go to the host's item child click listener.
 */
package cn.solnevan.airport.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.TopicHNActivity;
import cn.solnevan.airport.result.TopiceNameResult;
import cn.solnevan.airport.result.WorksDemoResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.List;

/**
 * 机场作品，主题
 */
public class AirportWorkTypeAdapter extends BaseQuickAdapter<WorksDemoResult.DataBean, BaseViewHolder> {

    /**
     * state is never read or written in this class; statename holds the shortened name only during
     * a bind.
     */
    private String state;
    private String statename;
    /**
     * Reassigned on each topic-block bind, so it refers only to the adapter of the topic block
     * bound last.
     */
    private AirTopicAdapter airTopicAdapter;

    public AirportWorkTypeAdapter(int layoutResId) {
        super(R.layout.air_type_works);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorksDemoResult.DataBean item) {
        helper.getView(R.id.rl_ww).setVisibility(View.GONE);
        helper.getView(R.id.rl_topic).setVisibility(View.GONE);
        ImageView iv_online = helper.getView(R.id.iv_online);
        // A switch on a String calls hashCode on it, so a null status throws. The empty string and
        // any status not listed both get online_kong.
        switch (item.getOnline_status()) {
            case "在线":
                iv_online.setImageResource(R.drawable.online_icon);
                break;
            case "":
                iv_online.setImageResource(R.drawable.online_kong);
                break;
            case "本周活跃":
                iv_online.setImageResource(R.drawable.online_week);
                break;
            case "本月活跃":
                iv_online.setImageResource(R.drawable.online_month);
                break;
            case "刚刚活跃":
                iv_online.setImageResource(R.drawable.online_just);
                break;
            default:
                iv_online.setImageResource(R.drawable.online_kong);
                break;
        }
        if (item.getDemotype().equals("1")) {//1为动态
            helper.getView(R.id.rl_ww).setVisibility(View.VISIBLE);
            ImageView workImgHead = helper.getView(R.id.airport_work_img_head);
            DrawableUtil.toRidius(100, item.getHead_img(), workImgHead, R.drawable.one_icon);
            ImageView workImg = helper.getView(R.id.one_img_cus);
            List<String> imgs = item.getImgs();
            // getImgs must not be null. When the list is empty, no load is started for
            // one_img_cus.
            if (imgs.size() != 0) {
                String imgUrl;
                if (imgs.get(0).startsWith("http://jc")) {
                    imgUrl = imgs.get(0).contains("-") ?
                            imgs.get(0).substring(0, imgs.get(0).lastIndexOf("-")) : imgs.get(0);
                } else {
                    imgUrl = imgs.get(0);
                }
                DrawableUtil.toRidius(30, imgUrl, workImg, R.drawable.one_icon);
            }

            // The label and count are set on every bind, so a recycled row never keeps its old
            // label and count.
            TextView labe = helper.getView(R.id.labe);
            if (item.getType().equals("1")) {//普通用户
                if (item.getCompany_name().isEmpty()) {
                    labe.setVisibility(View.GONE);
                } else {
                    String companyName = item.getCompany_name();
                    labe.setVisibility(View.VISIBLE);
                    // Company names over 10 characters keep their first 10 and get "...".
                    if (companyName.length() > 10) {
                        helper.setText(R.id.labe, companyName.substring(0, 10) + "...");
                    } else {
                        helper.setText(R.id.labe, companyName);
                    }
                }
            } else {//官方账号
                labe.setVisibility(View.VISIBLE);
                helper.setText(R.id.labe, "官方");
            }

            // The counter appears only for more than one image, e.g. 3 images show "+3"; 0 or 1
            // image shows nothing.
            if (imgs.size() > 1) {
                helper.setText(R.id.textnum, "+" + imgs.size());
            } else {
                helper.setText(R.id.textnum, "");
            }


            TextView attention = helper.getView(R.id.attention);
            if (item.isIs_follow()) {
                attention.setBackgroundResource(R.drawable.gray_mutuallyclosed);
            } else {
                attention.setBackgroundResource(R.drawable.black_attention);
            }
            String airportName = item.getName();
            // Names over 10 characters keep their first 10 and get "..."; getName must not be
            // null.
            if (airportName.length() > 10) {
                statename = airportName.substring(0, 10) + "...";
            } else {
                statename = airportName;
            }
            helper.setText(R.id.airport_work_tv_name, "" + statename);
            helper.setText(R.id.airport_work_tv_content, "" + item.getTitle());
            helper.setText(R.id.airport_work_tv_msg, "" + item.getEvalu_num());
            helper.setText(R.id.airport_work_tv_time, item.getCreate_time());
            helper.setText(R.id.keep, item.getNew_collect_num());
            ImageView work_tv_img = helper.getView(R.id.work_tv_img);
            ImageView img = helper.getView(R.id.keep_img);
            helper.getView(R.id.delete).setVisibility(View.GONE);
            if (item.isIs_myself()) {
                helper.getView(R.id.delete).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.delete).setVisibility(View.GONE);
            }
            if (item.isIs_collect()) {
                img.setImageResource(R.drawable.works_keeps);
            } else {
                img.setImageResource(R.drawable.works_keep);
            }
            // A topic_id of "0" hides the topic line; any other value shows the topic name.
            if (item.getTopic_id().equals("0")) {
                helper.getView(R.id.ll_topic).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.ll_topic).setVisibility(View.VISIBLE);
                helper.setText(R.id.topic_name, item.getTopic_name());
            }
            helper.setText(R.id.share_num, item.getShare_num());

            helper.addOnClickListener(R.id.delete);
            helper.addOnClickListener(R.id.airport_work_img_head);
            helper.addOnClickListener(R.id.one_img_cus);
            helper.addOnClickListener(R.id.work_tv_img);
            helper.addOnClickListener(R.id.keep_img);
            helper.addOnClickListener(R.id.attention);
            helper.addOnClickListener(R.id.img_share_tv);
            helper.addOnClickListener(R.id.iv_more);
            helper.addOnClickListener(R.id.ll_topic);
            TextView tv_sex_xb_age = helper.getView(R.id.tv_sex_xb_age);
            tv_sex_xb_age.setVisibility(View.GONE);
            // Type "1" draws mutu_man for sex "1" and mutu_wom otherwise, with the birthday as
            // text. Every other type keeps the view visible with empty text and the mutu_company
            // icon.
            if (item.getType().equals("1")) {
                tv_sex_xb_age.setVisibility(View.VISIBLE);
                if (item.getSex().equals("1")) {
                    DrawableUtil.toDrable(R.drawable.mutu_man, 0, 0, 35, 35, tv_sex_xb_age, 0);
                } else {
                    DrawableUtil.toDrable(R.drawable.mutu_wom, 0, 0, 35, 35, tv_sex_xb_age, 0);
                }
                tv_sex_xb_age.setText(item.getBirthday());
            } else {
                tv_sex_xb_age.setVisibility(View.VISIBLE);
                tv_sex_xb_age.setText("");
                DrawableUtil.toDrable(R.drawable.mutu_company, 0, 0, 35, 35, tv_sex_xb_age, 0);
            }
            // iv_original shows only for "1", and iv_is_examine below also only for "1"; both
            // getters must not return null.
            if (item.getIs_original().equals("1")) {
                helper.getView(R.id.iv_original).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_original).setVisibility(View.GONE);
            }
            if (item.getIs_examine().equals("1")) {
                helper.getView(R.id.iv_is_examine).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_is_examine).setVisibility(View.GONE);
            }
        } else {//主题
            helper.getView(R.id.rl_topic).setVisibility(View.VISIBLE);
            List<TopiceNameResult.DataBean> topdata = item.getTopdata();
            RecyclerView re_topic = helper.getView(R.id.re_topic);
            // 设置FlexboxLayoutManager
            FlexboxLayoutManager flexboxLayoutManagers = new FlexboxLayoutManager(BaseApplication.getInstance());
            flexboxLayoutManagers.setFlexDirection(FlexDirection.ROW);//主轴为水平方向，起点在左端。
            flexboxLayoutManagers.setJustifyContent(JustifyContent.FLEX_START);//沿主轴从起点排列。
            re_topic.setLayoutManager(flexboxLayoutManagers);
            // A fresh adapter per bind means the nested list shows exactly this item's topdata,
            // never a recycled row's topics.
            airTopicAdapter = new AirTopicAdapter(0);
            re_topic.setAdapter(airTopicAdapter);
            airTopicAdapter.setNewData(topdata);
            // Only the "change" view of a topic block is reported to the outer item child click
            // listener; topic taps are handled below.
            helper.addOnClickListener(R.id.tv_change);

            airTopicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The listener reads the adapter argument, so the position is resolved
                    // against this row's own topics.
                    TopiceNameResult.DataBean topic = (TopiceNameResult.DataBean) adapter.getItem(position);
                    // Only tv_topic_name is handled. It passes flagType "1" and the tapped topic's
                    // id and name to TopicHNActivity.
                    switch (view.getId()) {
                        case R.id.tv_topic_name:
                            Intent intent = new Intent(BaseApplication.getInstance(), TopicHNActivity.class);
                            intent.putExtra("flagType", "1");
                            intent.putExtra("topic_id", topic.getTopic_id());
                            intent.putExtra("topic_name", topic.getName());
                            // The activity is started from the application context, not an
                            // Activity, and Android requires FLAG_ACTIVITY_NEW_TASK in that case.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            BaseApplication.getInstance().startActivity(intent);
                            break;
                    }
                }
            });


        }


    }
}
