/*
 * Shows one topic name per row and reports taps on the name as child clicks.
 */
package cn.solnevan.airport.adapter;

import cn.solnevan.R;
import cn.solnevan.airport.result.TopiceNameResult.DataBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AirTopicAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {

    /**
     * The argument is ignored; the layout is always air_topic_name.
     */
    public AirTopicAdapter(int layoutResId) {
        super(R.layout.air_topic_name);
    }


    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {
        //绑定
        helper.setText(R.id.tv_topic_name, item.getName());
        // These taps go to the adapter's item-child click listener, not its item click listener.
        helper.addOnClickListener(R.id.tv_topic_name);
    }

}
