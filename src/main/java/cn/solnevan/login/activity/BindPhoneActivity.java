/*
 * Binds a phone number to a login identified by the openid and media passed in the intent. The
 * send-code button checks the number, starts btnCode's countdown, remembers the number and asks
 * LoginPresenter for a code, which comes back through onSendSuccess. onFloatingClick checks both
 * fields against the remembered number and code, then calls WeixinBindPhone or QQBindPhone
 * according to media. OnBindPhoneSuccess saves the phone and the returned ID and opens
 * MainActivity. onError dismisses the wait dialog and shows the message.
 */
package cn.solnevan.login.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.caltezo.utils.DialogHelp;
import cn.caltezo.utils.SPUtils;
import cn.caltezo.utils.StringUtils;
import cn.caltezo.utils.ToastUtils;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.common.FloatingMsgPop;
import cn.solnevan.login.presenter.LoginPresenter;
import cn.solnevan.login.result.BindResult;
import cn.solnevan.login.view.BindPhoneView;
import cn.solnevan.main.activity.MainActivity;
import cn.solnevan.widget.SendCodeTextView;

public class BindPhoneActivity extends BaseActivity implements BindPhoneView {
    @InjectView(R.id.backImg)
    ImageView backImg;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.etPhone)
    EditText etPhone;
    @InjectView(R.id.layoutPhone)
    LinearLayout layoutPhone;
    @InjectView(R.id.line1)
    View line1;
    @InjectView(R.id.etCode)
    EditText etCode;
    @InjectView(R.id.btnCode)
    SendCodeTextView btnCode;
    @InjectView(R.id.layoutCode)
    LinearLayout layoutCode;
    @InjectView(R.id.line2)
    View line2;
    @InjectView(R.id.cbAgreement)
    TextView cbAgreement;
    @InjectView(R.id.layoutAgreement)
    LinearLayout layoutAgreement;
    /**
     * Flipped by each tap on cbAgreement and mirrored in its selected state.
     */
    private boolean isAgreement = false;
    SPUtils spUtils;
    LoginPresenter loginPresenter;
    String media;
    String openid;
    /**
     * The number a code was last requested for, and the code the presenter returned;
     * onFloatingClick compares the input fields against both.
     */
    private String mPhone,mCode;
    ProgressDialog waitDialog;

    @Override
    public boolean isShowFloatingBtn() {
        return true;
    }

    @Override
    public void initView() {
        setStatusTextColor();
        initTitle();
    }

    @Override
    public void initData() {
        spUtils = SPUtils.getInstance(this);
        loginPresenter = new LoginPresenter();
        // The presenter reports its results back through the BindPhoneView callbacks below.
        loginPresenter.setBindPhoneView(this);
        waitDialog = DialogHelp.getWaitDialog(this,"正在登录...");
        openid = getIntent().getStringExtra("openid");
        media = getIntent().getStringExtra("media");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume creates a fresh popup, dismissing any earlier one, and asks for reminder
        // type 1.
        FloatingMsgPop.getInstance(this).show(1);
    }

    private void initTitle() {
        title.setText("绑定手机号");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @OnClick({R.id.backImg, R.id.btnCode, R.id.cbAgreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                finish();
                break;
            case R.id.btnCode:
                // An invalid number returns before the countdown starts or any request is sent.
                if (!StringUtils.isPhone(etPhone.getText().toString())) {
                    ToastUtils.showToast(this, "请输入正确手机号！");
                    return;
                }
                btnCode.sendMessage();
                // Recorded when the code is requested, so requesting a code for one number and
                // then editing the field to another fails the later comparison with the code-error
                // toast.
                mPhone = etPhone.getText().toString();
                loginPresenter.getCode(etPhone.getText().toString());
                break;
            case R.id.cbAgreement:
                isAgreement = !isAgreement;
                cbAgreement.setSelected(isAgreement);
                break;
        }
    }

    @Override
    public void onFloatingClick() {
        if (StringUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtils.showToast(this, "手机号不可为空！");
        } else if (StringUtils.isEmpty(etCode.getText().toString())) {
            ToastUtils.showToast(this, "验证码不可为空！");
        } else {
            // mCode and mPhone stay null until a code has been requested
            if (etCode.getText().toString().equals(mCode) && etPhone.getText().toString().equals(mPhone)){
                // media values other than "wxsession" and "qq" fall through with no bind call.
                if (media.equals("wxsession")){
                    loginPresenter.WeixinBindPhone(openid,mPhone,this);
                }else if (media.equals("qq")){
                    loginPresenter.QQBindPhone(openid,mPhone,this);
                }
            }else {
                ToastUtils.showToast(this,"验证码错误！");
            }
        }
    }

    @Override
    public void OnBindPhoneSuccess(BindResult result) {
        // By the earlier check, this text equals mPhone.
        spUtils.putValue("phone",etPhone.getText().toString());
        spUtils.putValue("ID",result.getId());
        Intent intent = new Intent(BindPhoneActivity.this,MainActivity.class);
        // MainActivity receives new_user set to true.
        intent.putExtra("new_user",true);
        startActivity(intent);
    }

    @Override
    public void onError(String msg) {
        // Dismissed only when showing, so an error that arrives with no dialog open just shows the
        // toast.
        if (waitDialog.isShowing()){
            waitDialog.dismiss();
        }
        ToastUtils.showToast(this,msg);
    }

    @Override
    public void onSendSuccess(String Code) {
        // Replaces any earlier code, so only the most recent code sent will match.
        mCode = Code;
    }
}
