/*
 * Shows a list of users, each row with a head image, nickname, a follow button whose look follows
 * is_follow, a verified badge and a description line. The adapter only registers tv_attention and
 * ll_all as child-click targets; following or opening a user is left to the owner's
 * item-child-click listener. The button's look changes only when its row is bound again.
 */
package cn.solnevan.meet.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.meet.result.HeadMeetResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CloudMeetingUserAdapter extends BaseQuickAdapter<HeadMeetResult.DataBean.UsersBean, BaseViewHolder> {

    public CloudMeetingUserAdapter(int type) {
        super(R.layout.item_meeting_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, HeadMeetResult.DataBean.UsersBean item) {
        ImageView iv_head = helper.getView(R.id.iv_user);
        DrawableUtil.loadCircleWrite(item.getHead_img(), iv_head);
        helper.setText(R.id.tv_nickname, item.getNickname());
        //是否关注
        TextView textView = helper.getView(R.id.tv_attention);
        // Both branches set background, text and colour together, so a recycled row never mixes
        // the followed and unfollowed styles.
        if (item.isIs_follow()) {
            textView.setBackgroundResource(R.drawable.gray_meetcirlce_bg);
            textView.setText("已关注");
            textView.setTextColor(Color.parseColor("#737373"));
        } else {
            textView.setBackgroundResource(R.drawable.blue_circle_bg);
            textView.setText("关注");
            textView.setTextColor(Color.parseColor("#000000"));
        }
        if (item.isIs_examine()) {
            helper.getView(R.id.iv_rz).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_rz).setVisibility(View.GONE);
        }

        // user_type "1" shows the company name; any other value shows the fixed official text.
        if (item.getUser_type().equals("1")) {
            helper.setText(R.id.tv_desc, item.getCompany_name());
        } else {
            helper.setText(R.id.tv_desc, "官方");
        }
        helper.addOnClickListener(R.id.tv_attention);
        helper.addOnClickListener(R.id.ll_all);


    }
}
