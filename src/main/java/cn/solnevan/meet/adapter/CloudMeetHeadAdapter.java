/*
 * Renders one category card per item with its name, meeting count and a vertical nested list of
 * its meetings, backed by a new CloudHeadHeadAdapter on each bind. Taps on ll_all go to the
 * owner's item-child-click listener, while taps on meeting rows are handled inside
 * CloudHeadHeadAdapter.
 */
package cn.solnevan.meet.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.meet.result.HeadMeetResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CloudMeetHeadAdapter extends BaseQuickAdapter<HeadMeetResult.DataBean.CatesBean, BaseViewHolder> {
    public CloudMeetHeadAdapter(int type) {
        super(R.layout.cloud_head_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HeadMeetResult.DataBean.CatesBean item) {
        helper.setText(R.id.tv_title, "# " + item.getCate_name());
        helper.setText(R.id.tv_pp_num, item.getNum() + "场次");
        RecyclerView recyclerView = helper.getView(R.id.ry_pep);
        List<HeadMeetResult.DataBean.CatesBean.MeetingBean> meeting = item.getMeeting();
        CloudHeadHeadAdapter cloudHeadHeadAdapter = new CloudHeadHeadAdapter(0);
        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        recyclerView.setAdapter(cloudHeadHeadAdapter);
        // At most three meetings are shown: a list of 5 passes subList(0, 3), a view of its first
        // three entries.
        if (meeting.size() > 3) {
            cloudHeadHeadAdapter.setNewData(meeting.subList(0, 3));
        } else {
            cloudHeadHeadAdapter.setNewData(meeting);
        }
        helper.addOnClickListener(R.id.ll_all);
    }
}
