/*
 * Binds job match cards with a circular avatar, an activity badge chosen from the online_status
 * text, a rounded cover image, "new" and "urgent" markers, job fields, and read and like counts.
 * Item fields are compared as raw strings with equals or switch, so a null in any of those fields
 * throws while binding. Taps on item_rl_job, tv_ex and tv_top are child clicks for the host
 * listener.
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

public class JobListAdapter extends BaseQuickAdapter<MatchResult.DataBean, BaseViewHolder> {

    public JobListAdapter(int layoutResId) {
        super(R.layout.airport_joblist_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchResult.DataBean item) {
        ImageView item_img_job_head = helper.getView(R.id.item_img_job_head);
        DrawableUtil.loadCircleWrite(item.getHead_img(), item_img_job_head);

        ImageView online = helper.getView(R.id.iv_online);
        String text = item.getOnline_status();
        //本月活跃    本周活跃   刚刚
        switch (text){
            case "在线":
                online.setImageResource(R.drawable.online_icon);
                break;
            case "本周活跃":
                online.setImageResource(R.drawable.online_week);
                break;
            case "本月活跃":
                online.setImageResource(R.drawable.online_month);
                break;
            case "刚刚活跃":
                online.setImageResource(R.drawable.online_just);
                break;
            case "":
                online.setImageResource(R.drawable.online_kong);
                break;
            default:
                online.setImageResource(R.drawable.online_kong);
                break;
        }

        ImageView bgimgs = helper.getView(R.id.bgimgs);
        // An empty works_img falls back to the local air_bgs drawable; both calls pass radius 30
        // and one_icon, so only the image source differs.
        if (!item.getWorks_img().equals("")){
            DrawableUtil.toRidius(30, item.getWorks_img(), bgimgs,R.drawable.one_icon) ;

        }else {
            DrawableUtil.toRidius(30, R.drawable.air_bgs, bgimgs,R.drawable.one_icon) ;
        }


        //1是新人，0不是，新人要显示 is_new
        if (item.getIs_new().equals("1")) {
            helper.getView(R.id.is_new).setVisibility(View.VISIBLE);

        } else {
            helper.getView(R.id.is_new).setVisibility(View.GONE);
        }
        // Only "0" hides the urgent marker; any other urgent_time value, including an empty
        // string, shows it.
        if (item.getUrgent_time().equals("0")) {
            helper.getView(R.id.item_tv_job_quick).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.item_tv_job_quick).setVisibility(View.VISIBLE);
        }
        helper.getView(R.id.bgimg).setBackgroundResource(R.drawable.touming);

        // String concatenation turns the value into text whatever its type, so a null field shows
        // as "null".
        helper.setText(R.id.item_tv_job_name, "" + item.getJob_name());
        helper.setText(R.id.item_tv_job_post, "" + item.getMoney());
        // The area code goes into item_tv_money and the name into item_tv_mk; these pairings, not
        // the view ids, decide what each view shows.
        helper.setText(R.id.item_tv_money, item.getArea_code());
        helper.setText(R.id.item_tv_mk, item.getName());


        TextView item_tv_job_read = helper.getView(R.id.item_tv_job_read);
        TextView item_tv_job_likenum = helper.getView(R.id.item_tv_job_likenum);
        // For example, browse_num 120 becomes "120阅读".
        item_tv_job_read.setText(item.getBrowse_num() + "阅读");

        helper.setText(R.id.item_tv_job_likenum, "" + item.getLike_num());

        // remaining_num gets the recruit_num text only when that value is neither "0" nor "-1".
        if (!item.getRecruit_num().equals("0") && !item.getRecruit_num().equals("-1") ) {

            helper.getView(R.id.remaining_num).setVisibility(View.GONE);
            helper.getView(R.id.remaining).setVisibility(View.GONE);
            helper.setText(R.id.remaining_num, item.getRecruit_num());
        } else {
            helper.getView(R.id.remaining_num).setVisibility(View.GONE);
            helper.getView(R.id.remaining).setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.item_rl_job);
        helper.addOnClickListener(R.id.tv_ex);
        helper.addOnClickListener(R.id.tv_top);
    }
}
