/*
 * Fills pull_item_grouplist rows through BaseQuickAdapter with a group's name and image, and
 * reports taps on invitation_tv.
 */
package cn.solnevan.airport.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.airport.result.GroupListResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GroupPullAdapter extends BaseQuickAdapter<GroupListResult.DataBean, BaseViewHolder> {


    public GroupPullAdapter(int req) {
        super(R.layout.pull_item_grouplist);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupListResult.DataBean data) {
        ImageView pull_head = helper.getView(R.id.pull_head);

        helper.setText(R.id.pull_name, data.getGroup_name());
        // toRidius gets 6 and the one_icon drawable, as for the group image in GroupListAdapter.
        DrawableUtil.toRidius(6, data.getGroup_img(), pull_head, R.drawable.one_icon);
        // Only invitation_tv is registered, so taps elsewhere in the row reach no child listener.
        helper.addOnClickListener(R.id.invitation_tv);


    }
}
