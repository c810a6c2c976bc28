/*
 * Links a phone number to an account reached through an external login, whose openid arrives in
 * the launching Intent. The user picks a country code, requests an SMS code, enters it, accepts
 * the agreement and submits; each request carries the phone number prefixed with the chosen code.
 * LoginPresenter performs the calls and reports back through onOtherBindSuccess or onError. On
 * success the session values are written to SPUtils, the push registration id is posted, and
 * MainAllActivity is opened. The country picker's result comes back through onActivityResult and
 * replaces the code used by later requests.
 */
package cn.solnevan.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import cn.caltezo.utils.SPUtils;
import cn.caltezo.utils.StringUtils;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.login.presenter.LoginPresenter;
import cn.solnevan.login.result.OtherBindResult;
import cn.solnevan.login.view.BindPhoneView;
import cn.solnevan.main.activity.MainAllActivity;
import cn.solnevan.my.activity.OtherContentActivity;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.push.PushModel;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.UIUtil;
import cn.solnevan.widget.SendCodeTextView;

import com.example.areacodelibrary.Country;
import com.example.areacodelibrary.PickActivity;

public class BindphonActivity extends BaseActivity implements View.OnClickListener, BindPhoneView, EmptyView {

    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    RelativeLayout vTitle;
    EditText etPhone;
    LinearLayout layoutPhone;
    EditText etCode;
    SendCodeTextView btnCode;
    LinearLayout layoutCode;
    ImageView ivAgreement;
    AppCompatTextView cbAgreement;
    LinearLayout layoutAgreement;
    TextView tvLogin;
    AppCompatTextView choseCountry;
    LinearLayout chooseLl;
    /**
     * Starts false and is flipped only by the agreement icon; submitting is refused until it is
     * true.
     */
    private boolean isAgreement = false;
    private String openid;
    private PushModel pushModel;
    private SPUtils spUtils;
    private LoginPresenter loginPresenter;
    /**
     * Filled from UIUtil.getVersionCode() in initView and passed with every code request.
     */
    private String versionNmae;


    // 区号id
    private String phonecountry = "中国";
    /**
     * Shown in the country label and prefixed to the typed number, so requests send e.g. "+86"
     * plus the digits until a country is picked.
     */
    private String phoneCode = "+86";
    EditText invitationCodeEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bindphon;
    }

    @Override
    public void initView() {
        spUtils = SPUtils.getInstance(this);
        // initData relies on loginPresenter having been created here before it attaches this view.
        loginPresenter = new LoginPresenter();
        pushModel = new PushModel();
        openid = getIntent().getStringExtra("openid");
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0,
                50, 50, imgCancel, 0);
        tvTitle.setText("绑定手机号");
        imgCancel.setOnClickListener(this);
        btnCode.setOnClickListener(this);
        cbAgreement.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        ivAgreement.setOnClickListener(this);
        chooseLl.setOnClickListener(this);
        choseCountry.setText(phonecountry + "（" + phoneCode + ")");
        versionNmae = UIUtil.getVersionCode();
    }

    @Override
    public void initData() {
        loginPresenter.setBindPhoneView(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.choose_ll:
                // Request code 100 is the one onActivityResult checks before reading the chosen
                // country.
                startActivityForResult(new Intent(this, PickActivity.class), 100);
                break;
            case R.id.cbAgreement:
                Intent intent = new Intent(this, OtherContentActivity.class);
                intent.putExtra("show_type", OtherContentActivity.TYPE_REGISTERaGR);
                startActivity(intent);
                break;
            case R.id.img_cancel:
                finish();
                break;
            case R.id.btnCode:
                // The prefix is joined before the emptiness check, but only the raw field text is
                // tested. An empty field is therefore caught even though phonec would hold just
                // the code, e.g. "+86".
                String phonec = phoneCode + etPhone.getText().toString();
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showToast("手机号不能为空！");
                    return;
                }
                // sendMessage on the button is called before the code request is made, whatever
                // that request's outcome.
                btnCode.sendMessage();
                loginPresenter.getCode(phonec, versionNmae);
                break;
            case R.id.tv_login:
                String phone = phoneCode + etPhone.getText().toString();
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showToast("手机号不可为空！");
                    return;
                }
                // Checks run in the order phone, code, agreement; the first failure shows its
                // toast and stops.
                if (StringUtils.isEmpty(etCode.getText().toString())) {
                    showToast("验证码不可为空！");
                    return;
                }
                if (!isAgreement) {
                    showToast("请先同意用户协议！");
                    return;
                }
                String code = etCode.getText().toString();

                // "2" and the trimmed invitation code are passed with the openid; isAgreement is
                // checked before binding.
                loginPresenter.OtherBindLogin(openid, "2", phone, code, invitationCodeEt.getText().toString().trim(), this);
                break;
            case R.id.iv_Agreement: // 是否同意协议
                // Each tap toggles the flag and the icon's selected state together, keeping them
                // in step.
                isAgreement = !isAgreement;
                ivAgreement.setSelected(isAgreement);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String msg) {

    }

    @Override
    public void onOtherBindSuccess(OtherBindResult otherBindResult) {
        // The token, refresh token, avatar and nickname from the response are stored, along with
        // type "1" and login_succ "1".
        spUtils.putValue("sp_new_token", otherBindResult.getData().getToken());
        spUtils.putValue("type", "1");
        spUtils.putValue("user_cover", otherBindResult.getData().getHead_img());
        spUtils.putValue("login_succ", "1");
        spUtils.putValue("rtoken", otherBindResult.getData().getR_token());
        spUtils.putValue("nick_name", otherBindResult.getData().getNickname());
        // The integral value is written only when non-empty, so an earlier stored value survives
        // an empty one.
        if (!TextUtils.isEmpty(otherBindResult.getData().getIntegral_desc())) {
            spUtils.putValue("integral", otherBindResult.getData().getIntegral_desc());
        }
        // Posts the stored registration_id, or an empty string if none was saved.
        pushModel.postPush(spUtils.getValue("registration_id", ""), this);
        Intent mainIntent = new Intent(this, MainAllActivity.class);
        // Only is_first equal to 1 adds new_user=true; any other value opens the main screen
        // without the extra. This activity is not finished after starting it.
        if (otherBindResult.getData().getIs_first() == 1) {//新用户
            mainIntent.putExtra("new_user", true);
        }
        startActivity(mainIntent);
    }

    @Override
    public void onError(String msg) {
        // Presenter errors are shown only as a toast; no field or flag is reset.
        showToast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored, leaving the current country and
        // code in place.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // Get country from data
            Country country = Country.fromJson(data.getStringExtra("country"));
            // A null result leaves the previous selection in place.
            if (country == null) {
                return;
            }
            // Set country code and flag
            phonecountry = country.name;
            // No space is inserted here, as in the initial "+86", so a pick of code 86 sends
            // "+86".
            phoneCode = "+" + country.code;
            // For example, a pick with code 1 sets phoneCode to "+1", so typing 5551234 later
            // sends "+15551234".
            choseCountry.setText(phonecountry + "（" + phoneCode + "）");
        }
    }
}
