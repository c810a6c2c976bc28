/*
 * Splash screen that shows a server-supplied picture under a five-second countdown and then routes
 * the user. onCreate starts MyCountDownTimer and asks LoginPresenter for the picture, which comes
 * back in onSuccessful(WelcomeResult). When the countdown ends or tvTime is tapped, a user with no
 * stored credential goes to LoginActivity. Otherwise GuideModel.userperfect asks the server, which
 * answers through succUp (MainAllActivity or GuideActivity) or onLogine (LoginActivity). The
 * timer, guideModel and versionname are shared between the tap handler and the timer callback.
 */
package cn.solnevan.login.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import cn.caltezo.utils.SPUtils;
import cn.caltezo.utils.StringUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.login.model.GuideModel;
import cn.solnevan.login.presenter.LoginPresenter;
import cn.solnevan.login.result.RemindMsgResult;
import cn.solnevan.login.result.UserPerfect;
import cn.solnevan.login.result.WelcomeResult;
import cn.solnevan.login.view.GetRemindMsgView;
import cn.solnevan.login.view.UserPerfectView;
import cn.solnevan.login.view.WelcomeView;
import cn.solnevan.main.activity.MainAllActivity;
import cn.solnevan.notchtools.NotchTools;
import cn.solnevan.notchtools.core.NotchProperty;
import cn.solnevan.notchtools.core.OnNotchCallBack;
import cn.solnevan.utils.UIUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class WelcomeActivity extends AppCompatActivity implements WelcomeView,GetRemindMsgView, OnNotchCallBack, UserPerfectView {

    ImageView ivImg;
    TextView tvTime;
    private PopupWindow pop;

    private GuideModel guideModel;
    private String versionname;

    /**
     * Reports whether the app may show overlay windows. Below API 23 it is always true, and from
     * API 27 the Settings answer is taken as is.
     */
    public boolean canDrawOverlays(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        } else {
            if (Build.VERSION.SDK_INT >= 27) {
                return Settings.canDrawOverlays(context);
            } else {
                if (Settings.canDrawOverlays(context)) {
                    return true;
                }
                // On API 23 to 26 a false Settings answer is checked again by adding and then
                // removing a real zero-sized overlay view; any exception on the way makes the
                // result false.
                try {
                    WindowManager mgr = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    if (mgr == null)
                        return false; //getSystemService might return null
                    View viewToAdd = new View(context);
                    WindowManager.LayoutParams params;
                    // The overlay type is TYPE_APPLICATION_OVERLAY from API 26 and
                    // TYPE_SYSTEM_ALERT below it; the flags keep the probe view from taking focus
                    // or touches.
                    params = new WindowManager.LayoutParams(
                            0, 0,
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSPARENT);
                    viewToAdd.setLayoutParams(params);
                    mgr.addView(viewToAdd, params);
                    mgr.removeView(viewToAdd);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Five-second countdown that drives the tvTime label; it is created and started in onCreate.
     */
    private MyCountDownTimer timer;

    /*进入倒计时事件*/
    public void onClick() {
        // Cancelling first stops onFinish from also routing the user after a tap.
        timer.cancel();
        // A tap checks the sp_new_token preference. An empty token opens LoginActivity; otherwise
        // userperfect decides, and its reply arrives in succUp, onLogine or errorUp.
        if (StringUtils.isEmpty(SPUtils.getInstance(this).getValue("sp_new_token", ""))) {
            Intent loginIntent = new Intent(BaseApplication.getInstance(), LoginActivity.class);
            // NEW_TASK with CLEAR_TASK clears the task, so LoginActivity becomes its only
            // activity.
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(loginIntent);
            finish();
        } else {
            guideModel.userperfect(versionname, this);
        }
    }

    @Override
    public void onSuccessful(List<RemindMsgResult.RemindMsgInfo> remindMsgInfos) {
        // Stores the reminder list in the static BaseApplication field and reveals the tvTime
        // label.
        BaseApplication.remindMsgInfos = remindMsgInfos;
        tvTime.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccessful(WelcomeResult result) {
        // getData() must be non-null here; content is handed to Glide as the load model.
        final String content = result.getData().getContent();

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // Both listener callbacks return false, so Glide keeps its default handling: the drawable
        // is set into ivImg on success and failures take the normal error path. The options
        // center-crop the picture, raise request priority and let Glide pick disk caching.
        Glide.with(this)
                .load(content)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .apply(options)
                .into(ivImg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(cn.solnevan.R.layout.activity_welcome);
        // Views must be injected before the timer starts, because onTick writes to tvTime.
        ButterKnife.inject(this);
        // 5000 ms in total, with a tick about every 1000 ms.
        timer = new MyCountDownTimer(5000, 1000);
        timer.start();


        LoginPresenter loginPresenter = new LoginPresenter();
        // The picture request answers through onSuccessful(WelcomeResult) on this activity.
        loginPresenter.getWelcomeImg(this);
        getWindow().setStatusBarColor(Color.parseColor("#FEF470"));//设置状态栏背景色


        // Layout changes for notched screens arrive through onNotchPropertyCallback.
        NotchTools.getFullScreenTools().fullScreenUseStatus(this, this);

        // guideModel and versionname are set before any timer callback or tap can use them,
        // because CountDownTimer callbacks run later on the main thread.
        guideModel = new GuideModel();
        versionname = UIUtil.getVersionCode();
    }

    /*倒计时*/
    class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {// 计时过程显示
            // Integer division floors the remaining time, so +1 rounds it up. For example, 4987 ms
            // gives 4 + 1 = 5 and 999 ms gives 1, so the label never shows 0.
            int seconds = (int) (l / 1000 + 1);
            tvTime.setText(seconds + "跳过");
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // The automatic path checks BaseApplication's getSessionToken, while the tap checks the
            // sp_new_token preference. An empty value here means login.
            if (StringUtils.isEmpty(BaseApplication.getInstance().getSessionToken())) {
                Intent loginIntent = new Intent(BaseApplication.getInstance(), LoginActivity.class);
                loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(loginIntent);
                finish();
            } else {
                // WelcomeActivity.this is needed because inside the timer "this" is the timer, not
                // the UserPerfectView.
                guideModel.userperfect(versionname, WelcomeActivity.this);
            }
        }
    }

    /**
     * 设置界面在刘海屏上的样式信息
     *
     * @param notchProperty
     */
    @Override
    public void onNotchPropertyCallback(NotchProperty notchProperty) {
        int marginTop = notchProperty.getMarginTop();
        //获取当前的margintop 增加一个bar高度
        //为了使布局不被状态栏覆盖，所以刘海屏适配把布局往下移动一个状态栏的高度
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tvTime.getLayoutParams();
        // The notch margin is added to tvTime's current top margin, so repeated calls push it
        // further down. For example, a margin of 20 with marginTop 80 becomes 100.
        lp.topMargin = lp.topMargin + marginTop;
        tvTime.setLayoutParams(lp);
    }

    @Override
    public void succUp(UserPerfect up) {
        // If is_perfect is true, the user goes straight to MainAllActivity. Otherwise the stored
        // type preference decides: "1" opens GuideActivity, and any other value, including a
        // missing one read as "", opens MainAllActivity. Every branch finishes this activity.
        if (up.getData().isIs_perfect()) {
            startActivity(new Intent(WelcomeActivity.this, MainAllActivity.class));
            finish();
        } else {
            if (SPUtils.getInstance(this).getValue("type", "").equals("1")) {
                startActivity(new Intent(WelcomeActivity.this, GuideActivity.class));
                finish();
            } else {
                startActivity(new Intent(WelcomeActivity.this, MainAllActivity.class));
                finish();
            }
        }
    }

    /**
     * Errors reported here change nothing on screen.
     */
    @Override
    public void onError(String msg) {

    }

    @Override
    public void onLogine() {
        Intent loginIntent = new Intent(BaseApplication.getInstance(), LoginActivity.class);
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(loginIntent);
        finish();
    }

    @Override
    public void errorUp(String ero) {
        onLogine();
    }

    /**
     * 设置屏幕透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Alpha applies to the whole window: 1.0 is opaque and lower values make it more
        // transparent.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // pop is dismissed here so an open PopupWindow does not outlive the activity's window.
        if (pop != null) {
            pop.dismiss();
        }
        if (timer != null) {
            timer.cancel();
        }
    }
}
