/*
 * Renders meeting schedule entries: start time, title, a "#"-prefixed category, and a "我发布的" label
 * when the meeting's user_id matches the uid stored in preferences. The card title is the
 * child-click target.
 */
package cn.solnevan.meet.adapter;

import android.view.View;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.meet.result.HomeMeetResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MeetscAdapter extends BaseQuickAdapter<HomeMeetResult.DataBean, BaseViewHolder> {
    public MeetscAdapter(int layoutResId) {
        super(R.layout.item_meet_schedule);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMeetResult.DataBean item) {
        // Replacing the space puts the date part and the time part of start_time on separate
        // lines.
        helper.setText(R.id.tv_time,item.getStart_time().replace(" ","\n"));
        helper.setText(R.id.tv_title,item.getName());
        helper.setText(R.id.tv_cate,"#"+item.getCate_name());
        // Read from preferences on every bind; when no uid is stored the default is an empty
        // string.
        String uid= SPUtils.getInstance(BaseApplication.getInstance()).getValue("uid", "");
        if (item.getUser_id().equals(uid)){
            helper.getView(R.id.tv_state).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_state,"我发布的");
        }else {
            helper.getView(R.id.tv_state).setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.card_title);
    }
}
