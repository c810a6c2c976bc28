/*
 * Renders a meeting's topics as name-plus-icon items. HonMeetAdapter nests this adapter and acts
 * on the tv_topic_name child click registered here. The icon is the cloud_topic_write drawable for
 * every item, and it is passed as both the image and the drawable argument.
 */
package cn.solnevan.meet.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.meet.result.HomeMeetResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LabelsAdapter extends BaseQuickAdapter<HomeMeetResult.DataBean.TopicsBean, BaseViewHolder> {
    public LabelsAdapter(int type) {
        super(R.layout.cloud_topic_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMeetResult.DataBean.TopicsBean item) {
        helper.setText(R.id.tv_topic_name, item.getTopic_name());
        helper.addOnClickListener(R.id.tv_topic_name);
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        DrawableUtil.toRidius(0,R.drawable.cloud_topic_write, iv_icon,R.drawable.cloud_topic_write);
    }
}
