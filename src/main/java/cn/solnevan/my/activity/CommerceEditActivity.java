/*
 * An edit screen for one commerce entry. It shows the entry's logo and name from the intent and
 * submits the typed text through MainPresenter.addCommerce. AddCommerceView receives the result:
 * success shows a toast, posts RefrushEcomment on EventBus so that other screens can reload, and
 * closes the screen. Failure only shows the error text.
 */
package cn.solnevan.my.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.my.event.RefrushEcomment;
import cn.solnevan.my.result.AddCommerceResult;
import cn.solnevan.my.view.AddCommerceView;
import cn.solnevan.utils.DrawableUtil;

import org.greenrobot.eventbus.EventBus;

public class CommerceEditActivity extends BaseActivity implements AddCommerceView{

    private TextView mImgCancel;
    private TextView mTvTitle;
    private TextView mImgRightFore;
    private TextView mImgRightThree;
    private TextView mImgRightOne;
    private TextView mImgRightTwo;
    private RelativeLayout mRlChoice;
    private ImageView mIvLogo;
    private TextView mCompanyName;
    private EditText mEdAwards;
    private MainPresenter mainPresenter;
    /**
     * These start as empty strings, but initView replaces them with intent extras, which are null
     * if the caller did not send them.
     */
    private String commerceId = "";
    private RelativeLayout mVTitle;
    private String head = "";
    private String name = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_commerce_edit;
    }

    @Override
    protected void initView() {
        commerceId = getIntent().getStringExtra("commerceId");
        head = getIntent().getStringExtra("head");
        name = getIntent().getStringExtra("name");
        mVTitle = findViewById(R.id.v_title);
        mImgCancel = findViewById(R.id.img_cancel);
        mTvTitle = findViewById(R.id.tv_title);
        mImgRightThree = findViewById(R.id.img_right_three);
        mImgRightOne = findViewById(R.id.img_right_one);
        mImgRightTwo = findViewById(R.id.img_right_two);
        mImgRightFore = findViewById(R.id.img_right_fore);
        mRlChoice = findViewById(R.id.rl_choice);
        mIvLogo = findViewById(R.id.iv_logo);
        mCompanyName = findViewById(R.id.company_name);
        mEdAwards = findViewById(R.id.ed_awards);
        DrawableUtil.loadCircleWrite(head,mIvLogo);
        mCompanyName.setText(name);
        mTvTitle.setText("编辑电商");
        mImgRightFore.setText("提交");
        // Sets the cancel drawable at 50 by 50 with the shared helper; a tap on it closes the
        // screen without submitting.
        DrawableUtil.toDrable(R.drawable.new_cancel_pg,0,0,50,50,mImgCancel,0);
        mImgCancel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                 finish();
            }
        });
        mImgRightFore.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The request joins the id and the typed text with a hyphen: commerceId "12" and
                // text "abc" give "12-abc". Empty text still sends "12-".
                String s = commerceId + "-" + mEdAwards.getText().toString();
                mainPresenter.addCommerce(s,CommerceEditActivity.this);
            }
        });
    }

    @Override
    protected void initData() {
        // The presenter is created here and not in initView, so the submit listener depends on
        // initData having run before the first tap.
        mainPresenter = new MainPresenter();
    }

    @Override public void sucAddCommerceView(AddCommerceResult addCommerceResult) {
        showToast("提交成功");
        // Posted before finish so that screens listening for RefrushEcomment reload the list that
        // contains this entry.
        EventBus.getDefault().post(new RefrushEcomment()); //通知刷新
        finish();
    }

    @Override public void errorAddCommerce(String errString) {
        showToast(errString);
    }
}
