/*
 * Fills air_topic_name rows through BaseQuickAdapter with each label's name, and reports taps on
 * that text through the library's item-child click listener.
 */
package cn.solnevan.airport.adapter;

import cn.solnevan.R;
import cn.solnevan.airport.result.GetCoorLabelResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InitateTopAdapter extends BaseQuickAdapter<GetCoorLabelResult.DataBean, BaseViewHolder> {

    public InitateTopAdapter(int req) {
        super(R.layout.air_topic_name);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCoorLabelResult.DataBean item) {
        helper.setText(R.id.tv_topic_name, item.getLabel_name());

        // The clickable view is the text itself, so the tap area is the label's own bounds.
        helper.addOnClickListener(R.id.tv_topic_name);
    }
}
