/*
 * Fills item_group_list rows through BaseQuickAdapter with a group's image, the lord_head image,
 * the group name, a nickname, a description, an optional label and an open marker. Taps on the row
 * and on lord_head go to the library's item-child click listener, which the caller sets on the
 * adapter.
 */
package cn.solnevan.airport.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.airport.result.GroupListResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GroupListAdapter extends BaseQuickAdapter<GroupListResult.DataBean, BaseViewHolder> {


    public GroupListAdapter(int req) {
        super(R.layout.item_group_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupListResult.DataBean data) {
        ImageView group_head = helper.getView(R.id.group_head);

        ImageView lord_head = helper.getView(R.id.lord_head);
        DrawableUtil.toRidius(6, data.getGroup_img(), group_head, R.drawable.one_icon);

        // toRidius gets 6 for the group image and 100 for lord_head, with one_icon as the drawable
        // resource for both.
        DrawableUtil.toRidius(100, data.getHead_img(), lord_head, R.drawable.one_icon);
        // replace removes every "群·" occurrence, so "群·abc" shows as "abc".
        helper.setText(R.id.group_name, data.getGroup_name().replace("群·", ""));
        helper.setText(R.id.lord_name, data.getNickname());
        helper.setText(R.id.lord_des, data.getGroup_desc());

        TextView tv_label = helper.getView(R.id.tv_label);
        // An empty label removes the view from the layout (GONE) rather than leaving a gap, and a
        // null label throws.
        if (data.getLabel().isEmpty()) {
            tv_label.setVisibility(View.GONE);
        } else {
            tv_label.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_label, data.getLabel());
        }

        TextView open = helper.getView(R.id.open);
        // Only an open_type of exactly "1" hides the open marker; any other value shows it.
        if (data.getOpen_type().equals("1")) {
            open.setVisibility(View.GONE);
        } else {
            open.setVisibility(View.VISIBLE);

        }

        // The registered child ids reach the adapter's item-child click listener, which tells them
        // apart by view id.
        helper.addOnClickListener(R.id.rl_group_list);
        helper.addOnClickListener(R.id.lord_head);
    }
}
