/*
 * Shows another user's profile and lets the current user act on a colleague application. The
 * "contant" extra picks the mode: "0" hides both buttons, "1" shows confirm and refuse for a
 * pending application, and any other value shows a single apply button. initData loads the profile
 * through AirportModel.getOtherUser with uid and type, and onUserContant fills the views. Button
 * clicks send the decision through MyColleaguePerenter and finish the screen, and the presenter's
 * callbacks show toasts.
 */
package cn.solnevan.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.InjectView;

import cc.shinichi.library.ImagePreview;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.OtherUserResult;
import cn.solnevan.airport.view.OtherUserView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.login.activity.LoginActivity;
import cn.solnevan.main.presenter.MyColleaguePerenter;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.utils.DrawableUtil;

/**
 * 不为同事的申请界面
 */
public class ColleagueapplActivity extends BaseActivity implements OtherUserView, View.OnClickListener, EmptyView {

    private static final int MYLIVE_MODE_CHECK = 0;
    private static final int MYLIVE_MODE_EDIT = 1;
    @InjectView(R.id.img_cancel)
    TextView imgCancel;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.img_right_three)
    TextView imgRightThree;
    @InjectView(R.id.img_right_one)
    TextView imgRightOne;
    @InjectView(R.id.img_right_two)
    TextView imgRightTwo;
    @InjectView(R.id.img_right_fore)
    TextView imgRightFore;
    @InjectView(R.id.v_title)
    RelativeLayout vTitle;
    @InjectView(R.id.tv_place)
    TextView tvPlace;
    @InjectView(R.id.re_img_head)
    ImageView reImgHead;
    @InjectView(R.id.rl_head)
    RelativeLayout rlHead;
    @InjectView(R.id.re_tv_name)
    AppCompatTextView reTvName;
    @InjectView(R.id.re_tv_time_edu)
    AppCompatTextView reTvTimeEdu;
    @InjectView(R.id.re_tv_address)
    AppCompatTextView reTvAddress;
    @InjectView(R.id.re_tv_introduce_myself)
    AppCompatTextView reTvIntroduceMyself;
    @InjectView(R.id.confirm)
    TextView confirm;
    @InjectView(R.id.refuse)
    TextView refuse;
    private AirportModel airportModel;
    private String type;
    private String contant;
    /**
     * Null until onUserContant runs; the avatar click reads it.
     */
    private OtherUserResult.DataBean data;
    private String uid;
    private MyColleaguePerenter myColleaguePerenter;
    /**
     * Not an injected field; initView looks it up with findViewById.
     */
    private TextView original_position;
    private int mEditMode = MYLIVE_MODE_CHECK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_colleagueappl;
    }

    @Override
    public void initView() {
        // contant must be present, since equals is called on it with no null check.
        uid = getIntent().getStringExtra("uid");
        contant = getIntent().getStringExtra("contant");
        type = getIntent().getStringExtra("type");
        original_position = findViewById(R.id.original_position);
        airportModel = new AirportModel();
        myColleaguePerenter = new MyColleaguePerenter();
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        imgCancel.setOnClickListener(view -> finish());

        refuse.setOnClickListener(this);
        confirm.setOnClickListener(this);
        reImgHead.setOnClickListener(this);
        // Both buttons start hidden, and the branches below reveal them per mode.
        refuse.setVisibility(View.GONE);
        confirm.setVisibility(View.GONE);
        if (contant.equals("0")) {//申请记录
            refuse.setVisibility(View.GONE);
            confirm.setVisibility(View.GONE);
        }  else if (contant.equals("1")) {//待审核
            refuse.setVisibility(View.VISIBLE);
            confirm.setVisibility(View.VISIBLE);
            confirm.setText("确认通过");
            refuse.setText("拒绝");
        }   else {
            refuse.setVisibility(View.GONE);
            confirm.setVisibility(View.VISIBLE);
            confirm.setText("申请");
        }
    }

    @Override
    public void initData() {
        // Passing this as the OtherUserView delivers the profile to onUserContant.
        airportModel.getOtherUser(uid, type, this);
    }

    @Override
    public void onUserContant(OtherUserResult otherUserResult) {
        data = otherUserResult.getData();
        DrawableUtil.loadCircle(this, data.getHead_img(), reImgHead);
        reTvName.setText(data.getName());
        reTvTimeEdu.setText(data.getDesc());
        reTvAddress.setText(data.getArea_code());
        reTvIntroduceMyself.setText(data.getContent());
        tvTitle.setText(data.getName());
        original_position.setText(data.getWork_desc());
    }

    @Override
    public void onSuccess(String success) {
        showToast(success);
    }

    @Override
    public void onError(String error) {
        showToast(error);
    }

    @Override
    public void onNoData(String nodata) {
        showToast(nodata);
    }

    @Override
    public void onNoLog() {

        // NEW_TASK with CLEAR_TASK empties the task so the login screen becomes its only activity,
        // and this screen then finishes.
        startActivity(new Intent(BaseApplication.getInstance(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                // "1" approves a pending application with status "1"; any value other than "0"
                // posts a new application. In mode "0" the click only finishes.
                if (!contant.equals("0")) {
                    if (contant.equals("1")) {
                        myColleaguePerenter.modifyCompany(uid, "1", this);
                    } else {
                        //确认申请
                        myColleaguePerenter.postCompany(uid, this);
                    }
                }
                finish();

                break;
            case R.id.refuse:
                //拒绝
                myColleaguePerenter.modifyCompany(uid, "2", this);
                finish();
                break;
            case R.id.re_img_head:
                if (data == null) {
                    break;
                }
                String header = null;
                // Drops everything from the last "-" onward, so "p.jpg-s200" becomes "p.jpg". A
                // name like "a-b.jpg" without a suffix becomes "a".
                if (data.getHead_img().contains("-")) {
                    header = data.getHead_img().substring(0, data.getHead_img().lastIndexOf("-"));
                } else {
                    header = data.getHead_img();
                }
                // Opens a one-image preview starting at index 0.
                ImagePreview.getInstance()
                        //传入当前 Activity
                        .setContext(this)
                        //设置从第几张开始看（索引从 0 开始 ）
                        .setIndex(0)
                        //加载网络图片
                        .setImage(header)
                        .start();
                break;
        }
    }


}
