/*
 * Signs a user in either by phone number plus SMS code or through WeChat, and stores the session
 * in SPUtils. The phone number sent is the chosen country prefix followed by the typed digits.
 * LoginPresenter sends the code and login requests and reports back through the LoginView
 * callbacks. A phone login goes on to WelcomeActivity. A WeChat login goes to BindphonActivity
 * when its status is 0, and to MainAllActivity otherwise. On a start without stored consent, a
 * privacy dialog is shown, and the answer is kept under sp_privacy.
 */
package cn.solnevan.login.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.login.LoginEvent;
import cn.solnevan.login.presenter.LoginPresenter;
import cn.solnevan.login.result.LoginResult;
import cn.solnevan.login.result.OtherLoginResult;
import cn.solnevan.login.view.LoginView;
import cn.solnevan.main.activity.MainAllActivity;
import cn.solnevan.my.activity.OtherContentActivity;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.push.PushModel;
import cn.solnevan.utils.LogUtils;
import cn.solnevan.utils.PrivacyDialog;
import cn.solnevan.utils.UIUtil;
import cn.solnevan.utils.WeChatssUtils;
import cn.solnevan.widget.SendCodeTextView;

import com.example.areacodelibrary.Country;
import com.example.areacodelibrary.PickActivity;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity implements LoginView, EmptyView {
    EditText etPhone;
    LinearLayout layoutPhone;
    EditText etCode;
    SendCodeTextView btnCode;
    LinearLayout layoutCode;
    TextView cbAgreement;
    LinearLayout layoutAgreement;
    ImageView ivWeLog;
    ImageView ivQChat;
    TextView tvLogin;
    ImageView ivAgreement;
    AppCompatTextView choseCountry;
    LinearLayout chooseLl;
    EditText invitationCodeEt;
    /**
     * Set only by the iv_Agreement toggle, and login refuses to send while it is false.
     */
    private boolean isAgreement = false;
    /**
     * Obtained in initView and used for every value stored or read on this screen.
     */
    SPUtils spUtils;
    LoginPresenter loginPresenter;
    private String openid;
    private PushModel pushModel;
    private String versionname;
    /**
     * Third-party login kind passed to BindphonActivity: "2" after the WeChat button, "1" after
     * the ivQChat button, and "-1" until either is tapped.
     */
    private String type = "-1";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        setTransluteWindow();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        loginPresenter = new LoginPresenter();
        loginPresenter.setLoginView(this);
        spUtils = SPUtils.getInstance(this);
        pushModel = new PushModel();
        // Prefills the number saved by the last successful phone login, which onSuccess stores
        // without the country prefix.
        String phone = spUtils.getValue("phone", "");
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
        }
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Login stays disabled while the code field is empty, and this is the only place
                // the code's presence is checked.
                if (s.length() > 0) {
                    tvLogin.setEnabled(true);
                } else {
                    tvLogin.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Shows "+86" alone at first. After a pick it shows name and code, e.g. "中国（+86）".
        choseCountry.setText(phoneCode);

        versionname = UIUtil.getVersionCode();
        // The privacy check runs last, after the views and the presenter are ready.
        check();
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isShowFloatingBtn() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // weChatLoginFlag is set to 1 when the WeChat button is tapped; the next resume sends the
        // third-party login once with the stored openid and resets the flag.
        if (weChatLoginFlag == 1) {
            weChatLoginFlag = -1;
            openid = SPUtils.getInstance(this).getValue("openid", "");
            // An empty openid skips the request. Because the flag is already reset, it is not
            // retried on later resumes.
            if (!TextUtils.isEmpty(openid)) {
                loginPresenter.OtherLogin(openid, "2", this);
            }
        }


    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCode:
                // Same prefix scheme as login(), e.g. code "+44" and digits "7700" give "+447700".
                // mPhone is set before the empty check, and versionname is sent with the code
                // request.
                mPhone = phoneCode + etPhone.getText().toString();
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showToast("手机号不能为空！");
                    return;
                }
                btnCode.sendMessage();
                loginPresenter.getCode(mPhone, versionname);
                break;
            case R.id.cbAgreement:
                Intent intent = new Intent(this, OtherContentActivity.class);
                intent.putExtra("show_type", OtherContentActivity.TYPE_REGISTERaGR);
                startActivity(intent);
                break;
            case R.id.ivWeLog:
                WeChatssUtils.getInstance(this).WeChateLogin();
                // Resuming after the WeChat flow triggers the openid login in onResume.
                type = "2";
                weChatLoginFlag = 1;

                break;
            case R.id.ivQChat:
                type = "1";

                break;


            case R.id.iv_Agreement:
                // The agreement state is shown on the icon and checked by login.
                isAgreement = !isAgreement;
                ivAgreement.setSelected(isAgreement);
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.choose_ll:
                // Request code 100 is matched in onActivityResult.
                startActivityForResult(new Intent(this, PickActivity.class), 100);

                break;
        }
    }

    private String phonecountry = "中国";
    private String phoneCode = "+86";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with a parsable country changes the prefix and label. Otherwise
        // both keep their previous values.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                String countryJson = data.getStringExtra("country");
                Country country = Country.fromJson(countryJson);
                if (country == null) {
                    return;
                }
                phonecountry = country.name;
                // The prefix is stored with a leading "+" so it can be joined directly to the
                // digits, e.g. code 44 becomes "+44".
                phoneCode = "+" + country.code;
                choseCountry.setText(phonecountry + "（" + phoneCode + "）");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        // The event goes out first, then the session is written under fixed keys. "login_succ" is
        // "1" here and "0" after onError.
        EventBus.getDefault().post(new LoginEvent("TOKEN_MESSAGE"));
        spUtils.putValue("type", "1");

        spUtils.putValue("phone", etPhone.getText().toString());
        spUtils.putValue("user_cover", loginResult.getData().getHead_img());
        spUtils.putValue("uid", loginResult.getData().getUid());
        spUtils.putValue("SpPosName", loginResult.getData().getPosition_name());
        spUtils.putValue("SpCompanyName", loginResult.getData().getCompany_name());
        spUtils.putValue("SpSex", loginResult.getData().getSex());
        spUtils.putValue("login_succ", "1");
        spUtils.putValue("rtoken", loginResult.getData().getR_token());
        spUtils.putValue("nick_name", loginResult.getData().getNickname());// 昵称
        if (loginResult.getData().getHead_img() != null) {
            spUtils.putValue("user_cover", loginResult.getData().getHead_img());// 头像
        }
        spUtils.putValue("sp_new_token", loginResult.getData().getToken());
        // Sends the push registration id stored under registration_id, or an empty string if none
        // was stored, with this activity as the callback view.
        pushModel.postPush(spUtils.getValue("registration_id", ""), this);
        Intent intent = new Intent(this, WelcomeActivity.class);
        // is_first of 1 starts WelcomeActivity with new_user set. Any other value starts it
        // without the extra.
        if (loginResult.getData().getIs_first() == 1) {
            intent.putExtra("new_user", true);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void onError(String error) {
        // Marks the login as failed and shows the message to the user.
        spUtils.putValue("login_succ", "0");
        showToast(error);
    }

    @Override
    public void onOnteherLogin(OtherLoginResult otherLoginResult) {
        LogUtils.debug(otherLoginResult.getData().getStatus() + " KKKKKK");

        // Status 0 passes the openid and login type on to BindphonActivity. Any other status
        // counts as logged in and stores the session like onSuccess, but without phone, position,
        // company or sex.
        if (otherLoginResult.getData().getStatus() == 0) {

            Intent intent = new Intent(this, BindphonActivity.class);
            intent.putExtra("openid", openid);
            intent.putExtra("type", type);
            startActivity(intent);
            finish();


        } else {
            spUtils.putValue("type", "1");
            spUtils.putValue("sp_new_token", otherLoginResult.getData().getToken());
            spUtils.putValue("user_cover", otherLoginResult.getData().getHead_img());
            spUtils.putValue("login_succ", "1");
            spUtils.putValue("rtoken", otherLoginResult.getData().getR_token());
            spUtils.putValue("nick_name", otherLoginResult.getData().getNickname());// 昵称
            spUtils.putValue("uid", otherLoginResult.getData().getUid());

            pushModel.postPush(spUtils.getValue("registration_id", ""), this);
            // This path opens MainAllActivity directly, skipping WelcomeActivity.
            startActivity(new Intent(this, MainAllActivity.class));
            finish();
        }
    }

    private String mPhone;

    @Override
    public void onSuccess(String result) {

    }

    public void login() {
        // mPhone is rebuilt before validation, so it changes even when the checks below fail.
        mPhone = phoneCode + etPhone.getText().toString();
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            showToast("手机号不能为空！");
            return;
        }
        if (!isAgreement) {
            showToast("请先阅读并同意用户协议");
            return;
        }
        // Checks run in order: empty phone, then agreement. Code and invitation code are trimmed,
        // and an empty invitation code is still sent.
        loginPresenter.login(mPhone, etCode.getText().toString().trim(), invitationCodeEt.getText().toString().trim());

    }

    /**
     * Holds 1 between the WeChat tap and the next onResume, and -1 otherwise.
     */
    private int weChatLoginFlag = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Binds the same views again; BaseActivity.onCreate already bound them before initView.
        ButterKnife.inject(this);
    }

    private boolean isCheckPrivacy = false;

    private void check() {
        // Defaults to false, so the dialog shows on first launch and again after any exit from it.
        isCheckPrivacy = SPUtils.getInstance(this).getValue("sp_privacy", false);
        if (!isCheckPrivacy) {
            showPrivacy(this);
        }
    }


    private void showPrivacy(Context mContext) {
        PrivacyDialog dialog = new PrivacyDialog(this);
        // The tips text and both buttons are looked up in the dialog's own layout.
        TextView tv_tips = dialog.findViewById(R.id.tv_privacy_tips);
        TextView btn_exit = dialog.findViewById(R.id.btn_exit);
        TextView btn_enter = dialog.findViewById(R.id.btn_enter);
        dialog.show();

        String privacy_tips = mContext.getResources().getString(R.string.privacy_tips);
        String privacy_tips_key1 = mContext.getResources().getString(R.string.privacy_tips_key1);
        String privacy_tips_key2 = mContext.getResources().getString(R.string.privacy_tips_key2);

        // Both key strings must occur in privacy_tips. Otherwise indexOf returns -1 and setSpan
        // rejects the negative start.
        int key1Indexof = privacy_tips.indexOf(privacy_tips_key1);
        int key2Indexof = privacy_tips.indexOf(privacy_tips_key2);


        SpannableString spannableString = new SpannableString(privacy_tips);
        ForegroundColorSpan color_one = new ForegroundColorSpan(getResources().getColor(R.color.colorBlue));
        ForegroundColorSpan color_two = new ForegroundColorSpan(getResources().getColor(R.color.colorBlue));
        // Each key gets a colour, an 18dp size and a click span over the same range. For example,
        // a key of length 6 at index 10 covers 10 to 16.
        spannableString.setSpan(color_one, key1Indexof, key1Indexof + privacy_tips_key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(color_two, key2Indexof, key2Indexof + privacy_tips_key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new AbsoluteSizeSpan(18, true), key1Indexof, key1Indexof + privacy_tips_key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), key2Indexof, key2Indexof + privacy_tips_key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


        ClickableSpan agreementLinkSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, OtherContentActivity.class);
                intent.putExtra("show_type", OtherContentActivity.TYPE_REGISTERaGR);
                startActivity(intent);
            }

            // updateDrawState skips super, so no link colour or underline is applied, and the blue
            // comes only from the colour span.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privacyLinkSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, OtherContentActivity.class);
                intent.putExtra("show_type", OtherContentActivity.TYPE_REGISTERaGR);
                startActivity(intent);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        spannableString.setSpan(agreementLinkSpan, key1Indexof, key1Indexof + privacy_tips_key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(privacyLinkSpan, key2Indexof, key2Indexof + privacy_tips_key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // LinkMovementMethod routes taps to the click spans, and the transparent highlight hides
        // the press background.
        tv_tips.setHighlightColor(Color.TRANSPARENT);
        tv_tips.setMovementMethod(LinkMovementMethod.getInstance());
        tv_tips.setText(spannableString);

        //获取屏幕宽高
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // The dialog is 80% of the display width, so 1080 px gives 864 px.
        layoutParams.width = (int) (display.getWidth() * 0.8);
        dialog.getWindow().setAttributes(layoutParams);


        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Declining stores false and closes the screen, so the dialog appears again on the
                // next start.
                SPUtils.getInstance(LoginActivity.this).putValue("sp_privacy", false);
                finish();
            }
        });
        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Accepting stores true, which check() reads on later starts to skip the dialog.
                SPUtils.getInstance(LoginActivity.this).putValue("sp_privacy", true);
            }
        });


    }


}
