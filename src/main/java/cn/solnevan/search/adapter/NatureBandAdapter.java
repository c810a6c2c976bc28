/*
 * Binds each user record into an item_search_one row: nickname, circular avatar, a shortened
 * label, description and an online-status icon, with the sex icon hidden. Tapping the row's ll_all
 * container opens OtherNewUserActivity for that user's uid with type "2". The activity is started
 * from the application context. The state field is scratch space reused by every row's label
 * formatting, so it only holds the label bound last.
 */
package cn.solnevan.search.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.search.result.AttributeUserResult;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.LogUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NatureBandAdapter extends BaseQuickAdapter<AttributeUserResult.DataBean, BaseViewHolder> {
    private String state;
    public  NatureBandAdapter(int type){
        super(R.layout.item_search_one);
    }
    @Override
    protected void convert(BaseViewHolder helper, final AttributeUserResult.DataBean item) {
        ImageView iv_head = helper.getView(R.id.head);
        ImageView sex = helper.getView(R.id.sex);
        helper.setText(R.id.name, item.getNickname());

        // The sex icon is hidden on every row this adapter binds, although the layout provides
        // one.
        sex.setVisibility(View.GONE);
        DrawableUtil.loadCircleWrite(item.getHead_img(),iv_head);
        TextView tv_lag = helper.getView(R.id.tv_lag);
        // TextUtils.isEmpty treats null and "" alike, so a missing label hides the tag view
        // instead of throwing.
        if(TextUtils.isEmpty(item.getLabel())){
            tv_lag.setVisibility(View.GONE);
        }else{
            String labe = item.getLabel();

            // Labels longer than six characters are cut to their first six plus "...", so a
            // nine-character label shows six characters and "...". A label of exactly six
            // characters shows unchanged.
            if(labe.length()>6){
                state=labe.substring(0,6)+"...";
            }else {
                state=labe;
            }
            tv_lag.setVisibility(View.VISIBLE);
            // Carriage returns and line feeds are stripped after truncation, so the visible text
            // can be shorter than six characters. The cleaned string is also written back into
            // state.
            helper.setText(R.id.tv_lag, state = state.replaceAll("\r|\n", ""));
        }
        helper.setText(R.id.tv_ac, item.getDesc());
        LinearLayout linearLayout = helper.getView(R.id.ll_all);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.debug("itid"+item.getUid());
                Intent intent = new Intent(BaseApplication.getInstance(), OtherNewUserActivity.class);
                intent.putExtra("uid", item.getUid());
                intent.putExtra("type", "2");
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                // application context, not from an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.getInstance().startActivity(intent);
            }
        });
        ImageView iv_online = helper.getView(R.id.iv_online);
        String states = item.getOnline_status();

        // Each of the four known status strings maps to its own drawable. Empty and unrecognised
        // values both fall back to online_kong, so every bind sets an image and a recycled row
        // never keeps a stale icon.
        switch (states) {
            case "在线":
                iv_online.setImageResource(R.drawable.online_icon);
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
            case "":
                iv_online.setImageResource(R.drawable.online_kong);
                break;
            default:
                iv_online.setImageResource(R.drawable.online_kong);
                break;

        }
    }

}
