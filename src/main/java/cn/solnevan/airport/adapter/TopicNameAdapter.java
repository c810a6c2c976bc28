package cn.solnevan.airport.adapter;

import cn.solnevan.R;
import cn.solnevan.airport.result.TopiceNameResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * List of topic names; a tap on ll_topic goes to the item child-click listener.
 */
public class TopicNameAdapter extends BaseQuickAdapter<TopiceNameResult.DataBean, BaseViewHolder> {
    /**
     * The layoutResId argument is ignored; item_topic_name is always used.
     */
    public TopicNameAdapter(int layoutResId) {
        super(R.layout.item_topic_name);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopiceNameResult.DataBean item) {
        helper.setText(R.id.tv_topic_name,item.getName());

        helper.addOnClickListener(R.id.ll_topic);
    }
}
