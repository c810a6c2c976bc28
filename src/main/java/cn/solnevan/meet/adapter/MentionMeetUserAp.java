/*
 * Shows mentioned users as circular avatars in item_mention_child. Unlike the other mention
 * adapter, a tap only reports a child click, and the owning screen decides what happens.
 */
package cn.solnevan.meet.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.meet.result.MeetMentionUserResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MentionMeetUserAp extends BaseQuickAdapter<MeetMentionUserResult.DataBean, BaseViewHolder> {
    public MentionMeetUserAp(int layoutResId) {
        super(R.layout.item_mention_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetMentionUserResult.DataBean item) {
        ImageView iv_mention_head = helper.getView(R.id.iv_mention_head);
        DrawableUtil.loadCircleMore(item.getHead_img(), iv_mention_head, "#FFFFFF");
        helper.addOnClickListener(R.id.iv_mention_head);
    }
}
