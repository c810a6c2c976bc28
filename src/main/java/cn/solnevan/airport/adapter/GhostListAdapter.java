/*
 * Binds job-list entries for the airport screen into the airport_joblist_item layout. Each row
 * gets an avatar, a background image, an online-status icon, urgent and new markers, and several
 * text fields. Taps on the row, tv_ex and tv_top are registered as child clicks for the host to
 * handle. Several fields are compared with equals, so they must not be null when a row is bound.
 */
package cn.solnevan.airport.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.airport.result.MatchResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GhostListAdapter extends BaseQuickAdapter<MatchResult.DataBean, BaseViewHolder> {

    public GhostListAdapter(int layoutResId) {
        super(R.layout.airport_joblist_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchResult.DataBean item) {
        ImageView imageView=helper.getView(R.id.item_img_job_head);
        DrawableUtil.loadCircleWrite(item.getHead_img(),imageView);
        ImageView bgView=helper.getView(R.id.bgimgs);
        ImageView onlineView=helper.getView(R.id.iv_online);
        // Maps each known online-status text to its own icon, and an empty or unrecognised status
        // falls back to online_kong. A null status would throw a NullPointerException here,
        // because a switch on a String dereferences it.
        switch (item.getOnline_status()) {
            case "在线":
                onlineView.setImageResource(R.drawable.online_icon);
                break;
            case "本周活跃":
                onlineView.setImageResource(R.drawable.online_week);
                break;
            case "本月活跃":
                onlineView.setImageResource(R.drawable.online_month);
                break;
            case "刚刚活跃":
                onlineView.setImageResource(R.drawable.online_just);
                break;
            case "":
                onlineView.setImageResource(R.drawable.online_kong);
                break;
            default:
                onlineView.setImageResource(R.drawable.online_kong);
                break;
        }
        // Picks the background image. works_img is used when it is non-empty and differs from the
        // fixed URL tested below; otherwise head_img is used. For example, an empty works_img
        // shows the head image.
        if (!item.getWorks_img().equals("")) {
            if(item.getWorks_img().equals("http://img.example/recruit/20190621/5d0c488e281fc.jpg")){
                DrawableUtil.toRidius(30, item.getHead_img(), bgView, R.drawable.one_icon);
            }else{
                DrawableUtil.toRidius(30, item.getWorks_img(), bgView, R.drawable.one_icon);
            }
        } else {
            DrawableUtil.toRidius(30, item.getHead_img(),bgView, R.drawable.one_icon);
        }
        helper.getView(R.id.bgimg).setBackgroundResource(R.drawable.touming);
        // An urgent_time of exactly "0" hides the quick marker; any other value, including an
        // empty string, shows it.
        if (item.getUrgent_time().equals("0")) {
            helper.getView(R.id.item_tv_job_quick).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.item_tv_job_quick).setVisibility(View.VISIBLE);
        }
        // Only the exact string "1" shows the new marker; every other value hides it.
        if (item.getIs_new().equals("1")) {
            helper.getView(R.id.is_new).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.is_new).setVisibility(View.GONE);
        }
        // Appending "" makes a null value display as the text "null" instead of passing null to
        // setText.
        helper.setText(R.id.item_tv_job_name,item.getJob_name() + "");
        helper.setText(R.id.item_tv_job_post,item.getName() + "");
        helper.setText(R.id.item_tv_money,item.getEducation() + " 工作·" + item.getWork_year());
        helper.setText(R.id.item_tv_mk,item.getArea_code());
        TextView textView=helper.getView(R.id.item_tv_job_read);
        TextView likeNumView=helper.getView(R.id.item_tv_job_likenum);
        textView.setText(item.getBrowse_num() + "阅读");
        helper.setText(R.id.item_tv_job_likenum,item.getLike_num() + "");
        // The remaining-count views are hidden in every row of this list.
        helper.getView(R.id.remaining_num).setVisibility(View.GONE);
        helper.getView(R.id.remaining).setVisibility(View.GONE);
        helper.addOnClickListener(R.id.item_rl_job);
        helper.addOnClickListener(R.id.tv_ex);
        helper.addOnClickListener(R.id.tv_top);
        helper.setText(R.id.previous_position,item.getWork_desc());
    }
}
