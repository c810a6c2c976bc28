/*
 * Shows a fixed title, the app name and the installed version read from the package manager, with
 * a back button that closes the screen.
 */
package cn.solnevan.my.activity;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;

/**
 * "About us", opened from the settings screens: the app's name and version.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        setStatusTextColor();
        ((TextView) findViewById(R.id.tv_title)).setText("关于我们");
        findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Starts empty so that a failed lookup still shows just "V".
        String version = "";
        try {
            // Flags 0 asks for the basic package info only, which already includes versionName.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Our own package is always installed.
        }
        ((TextView) findViewById(R.id.tv_name)).setText(R.string.app_name);
        ((TextView) findViewById(R.id.tv_version)).setText("V" + version);
    }

    /**
     * Answers false to the base activity's floating-button query for this screen.
     */
    @Override
    public boolean isShowFloatingBtn() {
        return false;
    }
}
