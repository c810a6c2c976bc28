/*
 * Shows a summary card for one meeting, built only from Intent extras, and sends a share request
 * when the card is tapped. onCreate binds the views, initView fills them from the extras and wires
 * the buttons, and initData creates the model the share click needs. The share result callbacks do
 * nothing, so the tap moves on to MeetShareZyActivity whatever the request returns.
 */
package cn.solnevan.meet.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.meet.model.CloudMeetModel;
import cn.solnevan.meet.result.MeetShareResult;
import cn.solnevan.meet.view.MeetShareView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.LogUtils;

public class CloudShareActivity extends BaseActivity implements MeetShareView {

    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    TextView tvMeetTime;
    TextView tvMeetPep;
    TextView tvMeetShare;
    TextView tvMeetPl;
    TextView tt;
    TextView tvZy;
    ImageView ivBg;
    RelativeLayout rlShare;
    private String meet_time;
    private String meet_pep_num;
    private String meet_share_num;
    private String meet_pl_num;
    private String cover_img;
    private String meet_zy;
    private CloudMeetModel cloudMeetModel;
    private String meetid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cloud_share;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and fills the view fields through the generated injector.
        ButterKnife.inject(this);

    }

    @Override
    protected void initView() {
        setStatusBarColor(true);

        vTitle.setBackgroundColor(Color.parseColor("#131728"));

        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Every extra is read as a String. A missing one comes back null, and the matching
        // TextView then shows nothing.
        meet_time = getIntent().getStringExtra("meet_time");
        meet_pep_num = getIntent().getStringExtra("meet_pep_num");
        meet_share_num = getIntent().getStringExtra("meet_share_num");
        meet_pl_num = getIntent().getStringExtra("meet_pl_num");
        cover_img = getIntent().getStringExtra("cover_img");
        meet_zy = getIntent().getStringExtra("meet_zy");
        meetid = getIntent().getStringExtra("meetid");

        tvMeetTime.setText(meet_time);
        tvMeetPep.setText(meet_pep_num);
        tvMeetShare.setText(meet_share_num);
        tvMeetPl.setText(meet_pl_num);
        // Summaries longer than 14 characters are cut. For example, a 20-character summary shows
        // its first 14 characters plus three dots, 17 in all. Nothing is set when LogUtils.hasText
        // rejects the value.
        if (LogUtils.hasText(meet_zy)) {
            if (meet_zy.length() > 14) {
                tvZy.setText(meet_zy.substring(0, 14) + "...");
            } else {
                tvZy.setText(meet_zy);
            }
        }

        DrawableUtil.toRidius(0, cover_img, ivBg, R.drawable.one_icon);

        rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share request is fired and the activity finishes at once, without waiting
                // for it. The meeting id is also handed on to MeetShareZyActivity.
                cloudMeetModel.shareMeet(meetid,CloudShareActivity.this);
                Intent intent = new Intent(CloudShareActivity.this, MeetShareZyActivity.class);
                intent.putExtra("meetid", meetid);
                startActivity(intent);
                finish();
            }
        });

    }

    @Override
    protected void initData() {

        // The model exists only from here on, so the share click must not run before initData.
        cloudMeetModel = new CloudMeetModel();
    }

    /**
     * The status bar color is changed from Lollipop on; older versions keep the default. true
     * matches the dark title bar, and false gives white.
     */
    public void setStatusBarColor(boolean statusBarFontSet) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (statusBarFontSet) {
                getWindow().setStatusBarColor(Color.parseColor("#131728"));
            } else {
                getWindow().setStatusBarColor(Color.parseColor("#FFFFFF"));
            }
        }
    }

    /**
     * Both callbacks are empty, so neither a success nor an error changes the screen.
     */
    @Override
    public void shareSucMeet(MeetShareResult meetShareResult) {

    }

    @Override
    public void ShareErMeet(String msg) {

    }
}
