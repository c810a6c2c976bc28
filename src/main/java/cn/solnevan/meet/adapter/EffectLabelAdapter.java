package cn.solnevan.meet.adapter;

import cn.solnevan.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * One label chip of a host's card (EffectAdapter); the type argument is unused.
 */
public class EffectLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public EffectLabelAdapter(int type) {
        super(R.layout.item_effect_label);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_label, item);
    }
}
