/*
 * Lets the user switch the app's locale between Chinese and English by tapping one of two labels.
 * The view fields are filled by LanguageActivity$$ViewInjector, called through ButterKnife.inject
 * in onCreate. initView wires the click listeners onto those fields, so it depends on them already
 * being bound. After a successful LanguageUtil.updateLocale, every other activity is recreated
 * through ActivityManger so it picks up the new locale, and a toast confirms the change.
 */
package cn.solnevan.my.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.utils.ActivityManger;
import cn.solnevan.utils.LanguageUtil;

public class LanguageActivity extends BaseActivity implements View.OnClickListener {

    TextView tvSetEn;
    TextView tvSetCn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds tvSetEn, tvSetCn and the title-bar fields through the generated injector.
        // initListener dereferences all of them, so this binding has to happen before it runs.
        ButterKnife.inject(this);

    }

    TextView tvLeft;
    TextView tvTitle;
    TextView tvRight;
    RelativeLayout vTitle;

    @Override
    public void initView() {
        initListener();
        tvTitle.setText("多语言");
    }

    private void initListener() {
        tvSetEn.setOnClickListener(this);
        tvSetCn.setOnClickListener(this);
        tvLeft.setOnClickListener(this);
    }


    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;

            case R.id.tv_set_cn:

                // updateLocale reports success as a boolean. Only a true result recreates the
                // other activities and shows the toast, so a false result changes nothing on
                // screen.
                if (LanguageUtil.updateLocale(LanguageActivity.this, LanguageUtil.LOCALE_CHINESE)) {
                    ActivityManger.getInstance().recreateAllOtherActivity(this);

                    ToastUtils.showToast(BaseApplication.getInstance(), "设置成功");
                }
                break;
            case R.id.tv_set_en:

                if (LanguageUtil.updateLocale(LanguageActivity.this, LanguageUtil.LOCALE_ENGLISH)) {
                    ActivityManger.getInstance().recreateAllOtherActivity(this);
                    ToastUtils.showToast(BaseApplication.getInstance(), "设置成功");
                }

            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_language;
    }
}
