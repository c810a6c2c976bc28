/*
 * Binds each user record into an item_search_one row: online-status icon, sex icon, circular
 * avatar, shortened label, description and work description. Tapping ll_all opens
 * OtherNewUserActivity for that uid with type "1". The activity is started from the application
 * context with a new-task flag. The state field is scratch space for label formatting, shared
 * across rows.
 */
package cn.solnevan.search.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.search.result.AttributeUserResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NatureNetSearchAdapter extends BaseQuickAdapter<AttributeUserResult.DataBean, BaseViewHolder> {
    private String state;
    public  NatureNetSearchAdapter(int type){
        super(R.layout.item_search_one);
    }
    @Override
    protected void convert(BaseViewHolder helper, final AttributeUserResult.DataBean item) {
        ImageView iv_head = helper.getView(R.id.head);
        ImageView sex = helper.getView(R.id.sex);
        helper.setText(R.id.name, item.getNickname());

        ImageView iv_online = helper.getView(R.id.iv_online);
        String states = item.getOnline_status();
        // The four known status strings each pick a drawable. Empty or unrecognised values fall
        // back to online_kong, so every bind sets an image.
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
        // Only the string "1" selects the male icon; any other value shows the female icon.
        if(item.getSex().equals("1")){
            sex.setImageResource(R.drawable.mutu_man);
        }else{
            sex.setImageResource(R.drawable.mutu_wom);
        }
        DrawableUtil.loadCircleWrite(item.getHead_img(),iv_head);
        TextView tv_lag = helper.getView(R.id.tv_lag);
        // getLabel() is dereferenced directly here, so the label is expected to be non-null. An
        // empty label hides the tag.
        if(item.getLabel().isEmpty()){
            tv_lag.setVisibility(View.GONE);
        }else{
            String labe = item.getLabel();

            // This uses the same six-character cut as the other rows, so "abcdefgh" becomes
            // "abcdef...".
            if(labe.length()>6){
                state=labe.substring(0,6)+"...";
            }else {
                state=labe;
            }
            tv_lag.setVisibility(View.VISIBLE);
            // Line breaks are removed after the cut, and the cleaned string is also kept in state.
            helper.setText(R.id.tv_lag, state = state.replaceAll("\r|\n", ""));
        }
        helper.setText(R.id.tv_ac, item.getDesc());
        // When the work description is null or empty, previous_position is cleared, so a
        // recycled view does not keep the text from an earlier item.
        if (item.getWork_desc() != null && !(item.getWork_desc().length() == 0)) {
            helper.setText(R.id.previous_position, item.getWork_desc());
        } else {
            helper.setText(R.id.previous_position, "");
        }
        LinearLayout linearLayout = helper.getView(R.id.ll_all);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BaseApplication.getInstance(), OtherNewUserActivity.class);
                intent.putExtra("uid", item.getUid());
                // Type "1" here versus "2" in NatureBandAdapter is the only difference between the
                // intents these two user-cell adapters build.
                intent.putExtra("type", "1");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.getInstance().startActivity(intent);
            }
        });

    }

}
