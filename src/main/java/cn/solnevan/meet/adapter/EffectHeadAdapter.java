/*
 * Shows each label name from CloudGetLabelResult in an item_effect_head row. The name view is
 * registered as a child click, which leaves the effect of a tap to the host's item-child-click
 * listener.
 */
package cn.solnevan.meet.adapter;

import cn.solnevan.R;
import cn.solnevan.meet.result.CloudGetLabelResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class EffectHeadAdapter extends BaseQuickAdapter<CloudGetLabelResult.DataBean, BaseViewHolder>  {
    public EffectHeadAdapter(int type) {
        super(R.layout.item_effect_head);
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudGetLabelResult.DataBean item) {
        helper.setText(R.id.tv_topic_name, item.getName());
        helper.addOnClickListener(R.id.tv_topic_name);
    }
}
