/*
 * Shows three lists of meetings (today, future and week), each loaded by its own CloudMeetModel
 * request. Each result comes back to this activity through the matching view-interface callback.
 * initData issues all three requests. Each success callback builds a fresh MeetscAdapter for its
 * RecyclerView, fills it and shows the matching label, while each error callback hides that label.
 * Tapping the card_title child of any item opens CloudDesActivity with that item's meeting ID.
 */
package cn.solnevan.meet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.meet.adapter.MeetscAdapter;
import cn.solnevan.meet.model.CloudMeetModel;
import cn.solnevan.meet.result.HomeMeetResult;
import cn.solnevan.meet.view.HomeMeetFuView;
import cn.solnevan.meet.view.HomeMeetTdView;
import cn.solnevan.meet.view.HomeMeetWeekView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.LogUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class MeetScheduleActivity extends BaseActivity implements HomeMeetFuView, HomeMeetTdView, HomeMeetWeekView {
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    RecyclerView ryTd;
    RecyclerView ryFuture;
    RecyclerView ryWeek;
    TextView tvTd;
    TextView tvVl;
    TextView tvOther;
    private CloudMeetModel cloudMeetModel;
    /**
     * label_id, keyWord, uid and user_type are only read in initData and keep their empty initial
     * values, so all three requests send empty strings in these positions.
     */
    private String label_id = "";
    //搜索
    private String keyWord = "";
    //用户id
    private String uid = "";
    private String user_type = "";

    /**
     * Sets the title, makes the imgCancel text view close the activity, and attaches the
     * new_cancel_pg drawable to imgCancel through DrawableUtil.
     */
    @Override
    protected void initView() {
        tvTitle.setText("会议日程");
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meet_schedule;
    }

    @Override
    protected void initData() {
        // The three calls share every argument except the method and the fifth value (7, 6 and 8).
        // Each passes this activity as the receiver of its result, and each callback touches only
        // its own list and label, so no callback depends on another having run.
        cloudMeetModel = new CloudMeetModel();
        cloudMeetModel.HomeMeetFu(1, "", label_id, keyWord, 7, uid, user_type, "", this);
        cloudMeetModel.HomeMeetTd(1, "", label_id, keyWord, 6, uid, user_type, "", this);
        cloudMeetModel.HomeMeetWeek(1, "", label_id, keyWord, 8, uid, user_type, "", this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields are null until this line binds them to the layout's views.
        ButterKnife.inject(this);
    }

    /**
     * Installs a new MeetscAdapter on ryFuture each time it runs, so a repeated success replaces
     * the list rather than adding to it.
     */
    @Override
    public void onSucHeadFuMeet(HomeMeetResult cloudMeetResult) {
        List<HomeMeetResult.DataBean> futureList = cloudMeetResult.getData();
        MeetscAdapter meetscAdapter = new MeetscAdapter(0);
        ryFuture.setLayoutManager(new LinearLayoutManager(this));
        ryFuture.setAdapter(meetscAdapter);
        meetscAdapter.setNewData(futureList);
        meetscAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // meetscAdapter is the enclosing method's local, captured by the listener, so it
                // is the same adapter that fired the click, and position indexes its current data.
                HomeMeetResult.DataBean dataBean = meetscAdapter.getItem(position);
                // Only card_title clicks act; any other child ID falls through the switch and does
                // nothing.
                switch (view.getId()) {
                    case R.id.card_title:
                        LogUtils.debug(dataBean.getMeeting_id()+"    FUFUFUFUF");
                        Intent intent = new Intent(MeetScheduleActivity.this, CloudDesActivity.class);
                        // All three lists send the meeting ID under the same "mettid" key.
                        intent.putExtra("mettid", dataBean.getMeeting_id());
                        startActivity(intent);
                        break;
                }
            }
        });
        // The label becomes visible only after the list is bound, while the error path hides it,
        // so it reflects the outcome of the latest future request.
        tvVl.setVisibility(View.VISIBLE);
    }

    @Override
    public void onErrorHeadFuMeet(String error) {
        tvVl.setVisibility(View.GONE);
    }

    /**
     * Same steps as the future callback, applied to ryTd and the tvTd label.
     */
    @Override
    public void onSucHeadTdMeet(HomeMeetResult cloudMeetResult) {
        List<HomeMeetResult.DataBean> todayList = cloudMeetResult.getData();
        MeetscAdapter meetscAdapter = new MeetscAdapter(0);
        ryTd.setLayoutManager(new LinearLayoutManager(this));
        ryTd.setAdapter(meetscAdapter);
        meetscAdapter.setNewData(todayList);
        meetscAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HomeMeetResult.DataBean dataBean = meetscAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.card_title:
                        LogUtils.debug(dataBean.getMeeting_id()+"    tttttttttttttttt");
                        Intent intent = new Intent(MeetScheduleActivity.this, CloudDesActivity.class);
                        intent.putExtra("mettid", dataBean.getMeeting_id());
                        startActivity(intent);
                        break;
                }
            }
        });
        tvTd.setVisibility(View.VISIBLE);
    }

    @Override
    public void onErrorHeadTdMeet(String error) {
        tvTd.setVisibility(View.GONE);
    }

    /**
     * Same steps as the future callback, applied to ryWeek and the tvOther label.
     */
    @Override
    public void onSucHeadWeekMeet(HomeMeetResult cloudMeetResult) {
        List<HomeMeetResult.DataBean> weekList = cloudMeetResult.getData();
        MeetscAdapter meetscAdapter = new MeetscAdapter(0);
        ryWeek.setLayoutManager(new LinearLayoutManager(this));
        ryWeek.setAdapter(meetscAdapter);
        meetscAdapter.setNewData(weekList);
        meetscAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HomeMeetResult.DataBean dataBean = meetscAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.card_title:
                        LogUtils.debug(dataBean.getMeeting_id()+"    wwwwwww");
                        Intent intent = new Intent(MeetScheduleActivity.this, CloudDesActivity.class);
                        intent.putExtra("mettid", dataBean.getMeeting_id());
                        startActivity(intent);
                        break;
                }
            }
        });
        tvOther.setVisibility(View.VISIBLE);
    }

    /**
     * Hides only the week label; ryWeek keeps whatever adapter and data it had before.
     */
    @Override
    public void onErrorHeadWeekMeet(String error) {
        tvOther.setVisibility(View.GONE);
        LogUtils.debug("GGGGGGG");
    }
}
