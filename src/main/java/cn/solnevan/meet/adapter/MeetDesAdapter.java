/*
 * Renders a meeting's topics from CloudMeetDesResult as name-plus-icon items. A two-scheme
 * colouring is set for the whole adapter by setTextColor. Taps on the name are registered as child
 * clicks for the host to handle.
 */
package cn.solnevan.meet.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.meet.result.CloudMeetDesResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MeetDesAdapter extends BaseQuickAdapter<CloudMeetDesResult.DataBean.TopicsBean, BaseViewHolder> {
    /**
     * A value of 1 selects white text with the cloud_topic_write icon. Any other value, including
     * the default 0, selects black text with the cloud_topic_icon icon.
     */
    private int textColor = 0;

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public MeetDesAdapter(int type) {
        super(R.layout.cloud_topic_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudMeetDesResult.DataBean.TopicsBean item) {
        helper.setText(R.id.tv_topic_name, item.getTopic_name());
        TextView topicName=helper.getView(R.id.tv_topic_name);
        ImageView icon=helper.getView(R.id.iv_icon);
        // Both branches set the colour and the icon, so a recycled view always takes the current
        // scheme rather than the one from its previous row.
        if(textColor==1){
            topicName.setTextColor(Color.parseColor("#ffffff"));
            icon.setImageResource(R.drawable.cloud_topic_write);
        }else{
            topicName.setTextColor(Color.parseColor("#000000"));
            icon.setImageResource(R.drawable.cloud_topic_icon);
        }

        helper.addOnClickListener(R.id.tv_topic_name);
    }
}
