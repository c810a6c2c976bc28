/*
 * Error screen used by CustomActivityOnCrash: it reads the library's configuration from the
 * launching intent, sets the title, and makes the restart button relaunch the app through the
 * library.
 */
package cn.solnevan.my.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;

public class MyErrorActivity extends BaseActivity {

    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    TextView btRestart;
    private CaocConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_error;
    }

    @Override
    protected void initView() {
        config = CustomActivityOnCrash.getConfigFromIntent(getIntent());
        tvTitle.setText("出错了！");
        btRestart.setOnClickListener(v -> {
            // If no restart activity is configured, or the intent carried no config, the button
            // does nothing.
            if (config != null && config.getRestartActivityClass() != null) {
                CustomActivityOnCrash.restartApplication(MyErrorActivity.this, config);
            }

        });
    }

    @Override
    protected void initData() {
    }
}
