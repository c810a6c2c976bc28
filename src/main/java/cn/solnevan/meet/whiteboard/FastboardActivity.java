/*
 * Runs a landscape whiteboard screen with a side panel listing the meeting's cloud files. initView
 * reads the room and meeting extras from the launching Intent, sets the panel's visibility from
 * the host and guest flags, and attaches a FastBoardFileAp to the RecyclerView. Tapping the cloud
 * icon toggles the panel, and each time it opens, the file list is requested through
 * CloudMeetModel. The result comes back through the GetMeetFileView callbacks this activity
 * implements, which fill the adapter. The setting icon opens FastBoardFileActivity for the same
 * meeting.
 */
package cn.solnevan.meet.whiteboard;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.meet.model.CloudMeetModel;
import cn.solnevan.meet.result.GetMeetingFileResult;
import cn.solnevan.meet.view.GetMeetFileView;
import cn.solnevan.utils.LogUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class FastboardActivity extends BaseActivity implements View.OnClickListener, GetMeetFileView {


    private Button bt_qiehuan;
    //云盘
    private LinearLayout ly_cloud;
    private ImageView ivCloud;
    private ImageView ivSetting;
    //云盘数据加载
    private RecyclerView ry_cloud;
    private FastBoardFileAp fastBoardFileAp;
    /**
     * One model instance is created with the activity and reused for every file-list request.
     */
    private CloudMeetModel cloudMeetModel = new CloudMeetModel();

    //传递参数
    private String roomuuid;
    private String roomtoken;
    private String meet_id;
    private String CloudUid;
    private boolean isHost;
    private boolean is_Gust;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //初始化屏幕样式
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fastboard;
    }

    @Override
    protected void initView() {
        bt_qiehuan = findViewById(R.id.bt_qiehuan);
        ly_cloud = findViewById(R.id.ly_cloud);
        ry_cloud = findViewById(R.id.ry_cloud);
        ivCloud = findViewById(R.id.cloud);
        ivSetting = findViewById(R.id.setting);


        bt_qiehuan.setOnClickListener(this);
        ly_cloud.setOnClickListener(this);
        ivCloud.setOnClickListener(this);
        ivSetting.setOnClickListener(this);

        //初始化数据
        roomuuid = getIntent().getStringExtra("roomuuid");
        roomtoken = getIntent().getStringExtra("roomtoken");
        meet_id = getIntent().getStringExtra("meet_id");
        CloudUid = getIntent().getStringExtra("CloudUid");
        isHost = getIntent().getBooleanExtra("isHost", false);
        is_Gust = getIntent().getBooleanExtra("isGust", false);

        //云盘展示
        if (isHost) {
            if (!is_Gust) {
                ly_cloud.setVisibility(View.VISIBLE);
            }
        } else {
            if (is_Gust) {
                ly_cloud.setVisibility(View.VISIBLE);
            } else {
                ly_cloud.setVisibility(View.GONE);

            }
        }


        ry_cloud.setLayoutManager(new LinearLayoutManager(this));
        // The constructor ignores its argument and always uses the item_cloud_file row layout, so
        // 0 here has no effect.
        fastBoardFileAp = new FastBoardFileAp(0);
        ry_cloud.setAdapter(fastBoardFileAp);


        fastBoardFileAp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Row taps are reported only for the R.id.ll child, since that is the one view the
                // adapter registers with addOnClickListener.
                GetMeetingFileResult.DataBean item = fastBoardFileAp.getItem(position);
                switch (view.getId()){
                }


            }
        });


    }

    @Override
    protected void initData() {

    }


    /**
     * Starts false whatever visibility initView chose, so the first tap on the cloud icon always
     * shows the panel and loads the file list.
     */
    private boolean cloudPanelShown;

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.cloud:
                // Closing only hides the panel. Opening fetches the list again each time, with
                // meet_id taken from the Intent extras.
                if (cloudPanelShown) {
                    cloudPanelShown = false;
                    ly_cloud.setVisibility(View.GONE);
                } else {
                    cloudPanelShown = true;
                    ly_cloud.setVisibility(View.VISIBLE);
                    //加载云盘数据
                    cloudMeetModel.getMeetfile(1, meet_id, this);

                }


                break;

            case R.id.setting:
                // Only meet_id is forwarded. The room uuid, token and role flags stay in this
                // activity.
                Intent intent = new Intent(FastboardActivity.this, FastBoardFileActivity.class);
                intent.putExtra("meet_id", meet_id);
                startActivity(intent);
                break;
        }

    }

    @Override
    public void noGetMeetFile() {

    }

    @Override
    public void sucGetMeetFile(GetMeetingFileResult getMeetingFileResult) {

        List<GetMeetingFileResult.DataBean> data = getMeetingFileResult.getData();

        // setNewData replaces the whole list, so reopening the panel refreshes it rather than
        // appending duplicates.
        fastBoardFileAp.setNewData(data);




    }

    @Override
    public void errorGetMeetFile(String msg) {
        // A failed request is only logged, and the panel keeps whatever list it last showed.
        LogUtils.debug(msg);

    }
}
