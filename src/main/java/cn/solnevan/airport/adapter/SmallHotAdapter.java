/*
 * Binds trending group messages into item_hot_group_msg rows. Each row shows a round avatar from
 * DrawableUtil.loadCircleWrite, the name, time and content, and a "now being discussed, N replies"
 * line. Only rl_content is registered for child clicks, and the layoutResId argument is ignored.
 */
package cn.solnevan.airport.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.airport.result.GroupHotMsgResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SmallHotAdapter extends BaseQuickAdapter<GroupHotMsgResult.DataBean, BaseViewHolder> {
    public SmallHotAdapter(int layoutResId) {
        super(R.layout.item_hot_group_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupHotMsgResult.DataBean item) {
        ImageView imageView = helper.getView(R.id.evalu_img_head);
        DrawableUtil.loadCircleWrite(item.getHead_img(), imageView);
        helper.setText(R.id.evalu_tv_name, item.getName());
        helper.setText(R.id.evalu_tv_time, item.getCreate_time());
        helper.setText(R.id.evalu_tv_content, item.getContent());
        helper.setText(R.id.group_name, "正在热议，已有"+item.getReply_num()+"条回复");
        helper.addOnClickListener(R.id.rl_content);
    }
}
