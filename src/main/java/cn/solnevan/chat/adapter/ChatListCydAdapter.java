package cn.solnevan.chat.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.chat.result.ChatMsgResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * One chat message per row: the signed-in user's own messages on the right (my_* views), the
 * other side's on the left (other_* views) with the sender's nickname. Both avatars are clickable.
 */
public class ChatListCydAdapter extends BaseQuickAdapter<ChatMsgResult.DataBean, BaseViewHolder> {

    public ChatListCydAdapter(int layoutResId) {
        super(R.layout.item_chat_list_cyd);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatMsgResult.DataBean item) {
        // A message is mine when its sender is the signed-in user.
        String myUid = SPUtils.getInstance(BaseApplication.getInstance()).getValue("uid", "");
        boolean mine = item.getUid() != null && item.getUid().equals(myUid);
        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.getView(R.id.rl_my).setVisibility(mine ? View.VISIBLE : View.GONE);
        helper.getView(R.id.rl_other).setVisibility(mine ? View.GONE : View.VISIBLE);
        String headImg = item.getHead_img() == null ? "" : item.getHead_img();
        if (mine) {
            helper.setText(R.id.my_content, item.getContent());
            DrawableUtil.loadCircle(mContext, headImg, (ImageView) helper.getView(R.id.my_head));
        } else {
            helper.setText(R.id.other_name, item.getNickname());
            helper.setText(R.id.other_content, item.getContent());
            DrawableUtil.loadCircle(mContext, headImg, (ImageView) helper.getView(R.id.other_head));
        }
        helper.addOnClickListener(R.id.my_head, R.id.other_head);
    }
}
