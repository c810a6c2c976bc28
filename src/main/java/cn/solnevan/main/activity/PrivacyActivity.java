/*
 * Privacy settings screen with a switch for showing the phone number on the résumé and a count of
 * blocked companies. initData requests the current settings, and onSucShield stores is_open_phone,
 * sets the switch image and shows the count. A tap on the switch posts the flipped value at once,
 * and the flag and image only change when onEditSuccess confirms the change.
 */
package cn.solnevan.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.MyShieldNumResult;
import cn.solnevan.main.result.PerinResult;
import cn.solnevan.main.result.Uploadcontant;
import cn.solnevan.main.view.MyShieldNumView;
import cn.solnevan.main.view.PerinView;
import cn.solnevan.utils.DrawableUtil;

/**
 * 隐私设置
 */

public class PrivacyActivity extends BaseActivity implements View.OnClickListener, PerinView ,MyShieldNumView{

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    private RelativeLayout mVTitle;
    private TextView mImgCancel;
    private TextView mTvTitle;
    private TextView mImgRightThree;
    private TextView mImgRightOne;
    private TextView mImgRightTwo;
    private TextView mImgRightFore;
    private ImageView mIvPrivateSwitch;
    private TextView mTvCompanyNum;
    private RelativeLayout mRlPb;

    /**
     * Default until the settings fetch returns; each confirmed change of the switch flips it
     * between "1" and "0".
     */
    private String is_open_phone = "1";
    private String pending_open_phone = "1";
    private MainPresenter mainPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void initView() {
        mVTitle = findViewById(R.id.v_title);
        mImgCancel = findViewById(R.id.img_cancel);
        mTvTitle = findViewById(R.id.tv_title);
        mImgRightThree = findViewById(R.id.img_right_three);
        mImgRightOne = findViewById(R.id.img_right_one);
        mImgRightTwo = findViewById(R.id.img_right_two);
        mImgRightFore = findViewById(R.id.img_right_fore);
        mIvPrivateSwitch = findViewById(R.id.iv_private_switch);
        mTvCompanyNum = findViewById(R.id.tv_company_num);
        mRlPb = findViewById(R.id.rl_pb);

        mImgCancel.setOnClickListener(view -> finish());
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50,mImgCancel,0);
        mTvTitle.setText("隐私设置");
        mIvPrivateSwitch.setOnClickListener(this);
        mRlPb.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mainPresenter = new MainPresenter();

        mainPresenter.getMyShieldNum(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_private_switch:
                // If the flag is "1", "is_open_phone"="0" is posted, so a later success sets the
                // flag to "0" and shows the hide toast and switch_off. The flag only changes once
                // the post succeeds.
                if (is_open_phone.equals("1")) {
                    //关闭隐私设置
                    pending_open_phone = "0";
                    mainPresenter.postAll("is_open_phone", "0", this);
                } else {
                    pending_open_phone = "1";
                    mainPresenter.postAll("is_open_phone", "1", this);
                }

                break;
            case R.id.rl_pb:
                //屏蔽公司
                startActivity(new Intent(this, ShieldActivity.class));
                break;
        }
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void onEditSuccess(Uploadcontant headInfoResult) {
        is_open_phone = pending_open_phone;
        if (is_open_phone.equals("0")) {
            showToast("已设置在简历中隐藏手机号");
            mIvPrivateSwitch.setImageResource(R.drawable.switch_off);
        } else {
            showToast("已设置在简历中公开手机号");
            mIvPrivateSwitch.setImageResource(R.drawable.switch_on);
        }
    }

    @Override
    public void onSucShield(MyShieldNumResult myShieldNumResult) {
        MyShieldNumResult.DataBean data = myShieldNumResult.getData();
        // Any value other than "0" shows the switch as on, and the stored value decides the next
        // toggle.
        is_open_phone = data.getIs_open_phone();
        if (is_open_phone.equals("0")) {
            mIvPrivateSwitch.setImageResource(R.drawable.switch_off);
        } else {
            mIvPrivateSwitch.setImageResource(R.drawable.switch_on);
        }
        // A count of 3 is shown as "3家".
        mTvCompanyNum.setText(data.getShield_num() + "家");
    }

    @Override
    public void onErrorShield(String msg) {

    }

    @Override
    public void onNo() {
        showToast("请您稍后再试");
    }

    @Override
    public void onSuccess(PerinResult response) {

    }




}
