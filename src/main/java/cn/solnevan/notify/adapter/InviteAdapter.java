/*
 * Binds group-chat invitation rows in item_notice_invite, each showing the group image, a fixed
 * title, the description and the time added.
 */
package cn.solnevan.notify.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.airport.result.MyGroupInvitationResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InviteAdapter extends BaseQuickAdapter<MyGroupInvitationResult.DataBean, BaseViewHolder> {
    public InviteAdapter(int layoutResId) {
        super(R.layout.item_notice_invite);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGroupInvitationResult.DataBean item) {
        ImageView icon = helper.getView(R.id.head);
        DrawableUtil.toRidius(100, item.getGroup_img(), icon, R.drawable.one_icon);
        // The title is constant text; all_rl gets both click and long-click registration, so the
        // host's listeners can tell a tap from a long press on the same row.
        helper.setText(R.id.tv_title, "群聊邀请")
                .setText(R.id.tv_content, item.getDesc())
                .setText(R.id.tv_time, item.getAdd_time())
                .addOnClickListener(R.id.all_rl)
                .addOnLongClickListener(R.id.all_rl);
    }


}
