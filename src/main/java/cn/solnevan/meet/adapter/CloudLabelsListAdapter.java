/*
 * Shows each label's name in a list row and registers ll_all as a child-click target; whatever
 * item-child-click listener the owner sets on this adapter decides what the tap does.
 */
package cn.solnevan.meet.adapter;

import cn.solnevan.R;
import cn.solnevan.meet.result.CloudGetLabelResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CloudLabelsListAdapter extends BaseQuickAdapter<CloudGetLabelResult.DataBean, BaseViewHolder> {
    public CloudLabelsListAdapter(int type) {
        super(R.layout.item_list_labels);
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudGetLabelResult.DataBean item) {
        helper.setText(R.id.tv_topic_name, item.getName());
        helper.addOnClickListener(R.id.ll_all);
    }
}
