/*
 * Binds group messages into item_small_msg rows showing avatar, name, content and time. A reply,
 * meaning any p_id other than "0", is prefixed with "回复@name:" and the name is tinted. A message
 * with a group_name gets a group header showing its reply count. The delete button appears for the
 * user's own messages, or on every row once setIs_admin has set the admin flag. Taps on avatar,
 * delete, row, group link and content go out as child clicks through BaseQuickAdapter.
 */
package cn.solnevan.airport.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.airport.result.GroupMsgResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SmallAdapter extends BaseQuickAdapter<GroupMsgResult.DataBean, BaseViewHolder> {
    /**
     * This flag is read on every bind. setIs_admin does not refresh, so a change reaches only rows
     * bound afterwards unless the list is notified.
     */
    public boolean is_admin;
    public SmallAdapter(int layoutResId) {
        super(R.layout.item_small_msg);
    }

    public void setIs_admin(boolean is_admin) {
        this.is_admin = is_admin;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupMsgResult.DataBean item) {
        ImageView imageView = helper.getView(R.id.evalu_img_head);
        DrawableUtil.loadCircleWrite(item.getHead_img(), imageView);

        helper.setText(R.id.evalu_tv_name, item.getName());

        if (item.getP_id().equals("0")) {
            helper.setText(R.id.evalu_tv_content, "" + item.getContent());
        } else {
            String  s= "@" + item.getP_name();
            // The color span covers only "@name". Inserting "回复" at index 0 then shifts it right.
            // For p_name "ab" and content "hi", the text becomes "回复@ab:hi" and the tint still
            // covers "@ab", characters 2 to 4. The appended ":hi" stays outside it.
            SpannableStringBuilder imageSpanBuilder = new SpannableStringBuilder(s );
            imageSpanBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#669FE1")), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            imageSpanBuilder.insert(0,"回复");
            imageSpanBuilder.append(":").append(item.getContent());
            helper.setText(R.id.evalu_tv_content,imageSpanBuilder);
        }

        TextView tv_content= helper.getView(R.id.evalu_tv_content);

        RelativeLayout rl_bg= helper.getView(R.id.rl_bg);
        // With no group name, the header is hidden and the content bubble takes the background:
        // one drawable for the user's own messages, another for everyone else's. With a group
        // name, the bubble background is removed and rl_bg carries the group style. Both branches
        // set these views, so a recycled row does not keep the previous item's look.
        if (TextUtils.isEmpty(item.getGroup_name())) {
            helper.getView(R.id.rl_tl).setVisibility(View.GONE);
            rl_bg.setBackground(null);
            if (item.isIs_myself()){
                tv_content.setBackgroundResource(R.drawable.bt_bg_recharge);
            }else {
                tv_content.setBackgroundResource(R.drawable.bt_bg_gray_recharge);
            }
        }else {
            tv_content.setBackground(null);
            helper.getView(R.id.rl_tl).setVisibility(View.VISIBLE);
            helper.setText(R.id.group_name,"问题来自群组“"+item.getGroup_name()+"”");
            helper.setText(R.id.tv_hf,item.getReply_num()+"条回复");
            rl_bg.setBackgroundResource(R.drawable.zise_group_bg);
        }
        if (item.isIs_myself() || is_admin){
            helper.getView(R.id.evalu_tv_delete).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.evalu_tv_delete).setVisibility(View.GONE);
        }



        helper.setText(R.id.evalu_tv_time, "" + item.getCreate_time());

        helper.addOnClickListener(R.id.evalu_img_head);
        helper.addOnClickListener(R.id.evalu_tv_delete);
        helper.addOnClickListener(R.id.rl_content);
        helper.addOnClickListener(R.id.in_group);
        helper.addOnClickListener(R.id.evalu_tv_content);



    }
}
