/*
 * Lists the members of a group, showing an avatar, a nickname shortened when long, a label and a
 * follow button styled by is_follow. The kick button appears only when is_admin is true. convert
 * reads is_admin at bind time, so setIs_admin must be called before rows are bound, or be followed
 * by a refresh. Taps on the avatar, the kick button and the follow button are registered as child
 * clicks.
 */
package cn.solnevan.airport.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.airport.result.GroupListHeadResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GroupAllHeadAdapter extends BaseQuickAdapter<GroupListHeadResult.DataBean, BaseViewHolder> {
    /**
     * Read on every bind, so changing it affects only rows bound afterwards.
     */
    private boolean is_admin;
    public void setIs_admin(boolean is_admin) {
        this.is_admin = is_admin;
    }

    public GroupAllHeadAdapter(int layoutResId) {
        super(R.layout.item_group_head_mem);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupListHeadResult.DataBean item) {
        ImageView imageView=helper.getView(R.id.iv_head);
        DrawableUtil.loadCircleWrite(item.getHead_img(),imageView);

        // A name longer than 11 characters is cut to its first 9 plus "...". For example, a
        // 12-character name shows 9 characters and the ellipsis, while an 11-character name is
        // shown whole.
        if (item.getNickname().length()>11) {
            helper.setText(R.id.tv_name,item.getNickname().substring(0,9) + "...");
        } else {
            helper.setText(R.id.tv_name,item.getNickname());
        }
        helper.setText(R.id.tv_label,item.getLabel());
        TextView textView=helper.getView(R.id.tv_attention);
        // Each branch sets the text, the colour and the background together, so a recycled row
        // does not mix the two states.
        if (item.isIs_follow()) {
            helper.setText(R.id.tv_attention,"已关注");
            textView.setTextColor(Color.parseColor("#737373"));
            textView.setBackgroundResource(R.drawable.bt_bg_gray);
        } else {
            helper.setText(R.id.tv_attention,"关注");
            textView.setTextColor(Color.parseColor("#000000"));
            textView.setBackgroundResource(R.drawable.black_circle);
        }
        // Visibility is set in both branches, because a recycled row may still show the other
        // state.
        if (is_admin) {
            helper.getView(R.id.iv_kick).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_kick).setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.iv_head);
        helper.addOnClickListener(R.id.iv_kick);
        helper.addOnClickListener(R.id.tv_attention);
    }
}
