/*
 * Binds one meeting per row. The head image goes to DrawableUtil.loadCircleWrite, the nickname,
 * start time and a prefixed meeting name fill the text views, and tapping the row opens
 * CloudDesActivity for that meeting. CloudMeetHeadAdapter creates this adapter inside each
 * category card.
 */
package cn.solnevan.meet.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.meet.activity.CloudDesActivity;
import cn.solnevan.meet.result.HeadMeetResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CloudHeadHeadAdapter extends BaseQuickAdapter<HeadMeetResult.DataBean.CatesBean.MeetingBean, BaseViewHolder> {

    public CloudHeadHeadAdapter(int type) {
        super(R.layout.item_head_head);
    }

    @Override
    protected void convert(BaseViewHolder helper, HeadMeetResult.DataBean.CatesBean.MeetingBean item) {
        ImageView imageView = helper.getView(R.id.iv_head);
        DrawableUtil.loadCircleWrite(item.getHead_img(), imageView);

        helper.setText(R.id.tv_username, item.getNickname());
        helper.setText(R.id.tv_time, item.getStart_time());
        helper.setText(R.id.tv_tit, "主题" + item.getName());
        // The listener is replaced on every bind and captures this row's item, so a recycled view
        // opens the meeting it now shows.
        helper.getView(R.id.ll_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BaseApplication.getInstance(), CloudDesActivity.class);
                intent.putExtra("mettid", item.getMeeting_id());
                // The intent is started from the application context rather than an activity, so
                // FLAG_ACTIVITY_NEW_TASK is needed; the meeting id travels under the "mettid"
                // extra key.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.getInstance().startActivity(intent);
            }
        });
    }
}
