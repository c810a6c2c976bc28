/*
 * Application startup and shared app state. On process start it records the singleton and screen
 * size, builds the Zhttp client, then configures DialogX, locale, AutoSize, crash capture, the
 * video player and the image picker's loader, in that order. After startup it acts as a shared
 * holder for the static screen size, the stored session token, and a user identity whose changes
 * are broadcast on EventBus as ChangeIdentityEvent. The locale is reapplied whenever the
 * configuration changes.
 */
package cn.solnevan;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;

import androidx.core.app.NotificationCompat;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import cn.caltezo.utils.DateUtils;
import cn.caltezo.utils.SPUtils;
import cn.solnevan.login.result.RemindMsgResult;
import cn.solnevan.main.activity.MainAllActivity;
import cn.solnevan.my.activity.MyErrorActivity;
import cn.solnevan.my.event.ChangeIdentityEvent;
import cn.solnevan.net.Zhttp;
import cn.solnevan.utils.CustomStyle;
import cn.solnevan.utils.LanguageUtil;

import com.bumptech.glide.Glide;
import com.dueeeke.videoplayer.exo.ExoMediaPlayerFactory;
import com.dueeeke.videoplayer.player.VideoViewConfig;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.interfaces.DialogXStyle;
import com.kongzue.dialogx.style.MaterialStyle;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;

import org.greenrobot.eventbus.EventBus;

public class BaseApplication extends Application {
    /**
     * Defaults used until initScreenSize replaces them in onCreate with the real display size in
     * pixels.
     */
    public static int screenWidth = 720;
    public static int screenHeight = 1280;
    /**
     * Assigned at the start of onCreate; getInstance returns null if it is called before the
     * application object is created.
     */
    private static BaseApplication mInstance;
    public static BaseApplication getInstance() {
        return mInstance;
    }

    /**
     * Process-wide identity, starting at 1. It is static, so every caller sees the same value, and
     * it goes back to 1 when the process restarts.
     */
    private static int mIdentity=1;
    public static List<RemindMsgResult.RemindMsgInfo> remindMsgInfos;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that code run later during startup can reach the instance through
        // getInstance.
        mInstance=this;
        // Done before the rest of setup so that later steps and callers read real pixel sizes; for
        // example, a 1080x2340 display replaces the 720x1280 defaults.
        initScreenSize();
        SPUtils.getInstance(this).putValue("test","1");
        // Reads back the flag stored on the line above, falling back to an empty string if none is
        // stored. A value of "1" selects the first base URL; anything else selects the second.
        String appUrl = SPUtils.getInstance(this).getValue("test", "");
        if(appUrl.equals("1")){
            Zhttp.builder("https://www.app.example/index.php/", this).log(true).build();
        }else{
            Zhttp.builder("https://test.app.example", this).log(true).build();
        }
        DialogX.init(this);

        DialogX.implIMPLMode= DialogX.IMPL_MODE.VIEW;//两种模式，一个是默认的 ACTIVITY ，一个是基于View的 VIEW

        DialogX.useHaptic = false;

        DialogX.globalStyle = new MaterialStyle() {
            @Override
            public PopTipSettings popTipSettings() {

                return new PopTipSettings() {
                    @Override
                    public PopTipSettings.ALIGN align() {
                        return PopTipSettings.ALIGN.BOTTOM;
                    }

                    @Override
                    public int enterAnimResId(boolean isLightTheme) {
                        return R.anim.anim_dialogx_default_enter;
                    }

                    @Override
                    public int exitAnimResId(boolean isLightTheme) {
                        return R.anim.anim_dialogx_default_exit;
                    }

                    @Override
                    public int layout(boolean isLightTheme) {
                        return R.layout.layout_dialogx_poptip_snackbar;
                    }

                };
            }
        };

        DialogX.globalTheme = DialogX.THEME.LIGHT;

        //设置提示框风格
        DialogX.onlyOnePopTip = false;
        DialogX.globalStyle = new CustomStyle();
        //设置Debug模式
        DialogX.DEBUGMODE = true;

        DateUtils.getWeek(0).equals("Fri.");
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        languageWork();
        // AutoSize adapts layouts to the device's full screen width and ignores the system font
        // scale.
        AutoSizeConfig.getInstance().setExcludeFontScale(true).setUseDeviceSize(true).setBaseOnWidth(true);
        closeAndroidPDialog();
        CaocConfig.Builder.create()
                //BACKGROUND_MODE_SILENT：发生崩溃时，直接关闭错误页面，否则显示错误页面
                //BACKGROUND_MODE_SHOW_CUSTOM：发生崩溃时，始终显示错误页
                //BACKGROUND_MODE_CRASH：发生崩溃时，始终执行系统错误处理程序
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)//背景模式
                .enabled(true) //是否启用CustomActivityOnCrash崩溃拦截机制
                .showErrorDetails(false) //是否必须显示包含错误详细信息的按钮 default: true
                .showRestartButton(false) //是否必须显示“重新启动应用程序”按钮或“关闭应用程序”按钮default: true
                .trackActivities(true) //是否崩溃时记录可导致错误的Activity的事件，这样，在错误详细信息中有每个Activity的一些状态信息 default: false
                .minTimeBetweenCrashesMs(2000) //规定最小时间间隔（以毫秒为单位），在此之后，我们将重新启动该应用程序而不是关闭该应用程序（以防发生错误，意味着我们不认为重新启动该应用程序是一个好主意）
                .errorDrawable(R.mipmap.ic_launcher) //错误图标 default: bug image
                .restartActivity(MainAllActivity.class) //重新启动后的活动 default: null (您的应用程序的主要活动)
                .errorActivity(MyErrorActivity.class) //发生崩溃后要启动的错误活动 default: null (默认错误活动)
                .eventListener(new CustomEventListener()) //监听回调
                .apply();
        // Installed after the configuration above has been applied with apply().
        CustomActivityOnCrash.install(this);
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                //使用ExoPlayer解码
                .setPlayerFactory(ExoMediaPlayerFactory.create())
                .setLogEnabled(false)
                .build());
        // Images in the image selector are loaded through Glide, which loads the given path
        // asynchronously into the target ImageView.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
    }

    /**
     * Static nested class, so it holds no reference to the application. Each callback only writes
     * a debug log under the tag "CrashListener" and changes no app state.
     */
    private static class CustomEventListener implements CustomActivityOnCrash.EventListener {
        @Override public void onLaunchErrorActivity() {
            Log.d("CrashListener","程序崩溃回调");
        }

        @Override public void onRestartAppFromErrorActivity() {
            Log.d("CrashListener","重启程序时回调");
        }

        @Override public void onCloseAppFromErrorActivity() {
            Log.d("CrashListener","在崩溃提示页面关闭程序时回调");
        }
    }

    public String getSessionToken() {
        // Falls back to an empty string when nothing is stored under "sp_new_token", so a missing
        // token reads as empty rather than null.
        return SPUtils.getInstance(this).getValue("sp_new_token", "");
    }

    public int getIdentity(){
        return mIdentity;
    }

    /**
     * Updates the shared identity before posting the event on the default EventBus, so subscribers
     * that call getIdentity already see the new value.
     */
    public void setIdentity(int identity){
        mIdentity = identity;
        EventBus.getDefault().post(new ChangeIdentityEvent());
    }

    /**
     * Same as the one-argument form, except that the posted event also carries toastId.
     */
    public void setIdentity(int identity,int toastId){
        mIdentity = identity;
        EventBus.getDefault().post(new ChangeIdentityEvent(toastId));
    }

    //获取屏幕宽高
    public void initScreenSize() {
        //获取分辨率
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Captured once at call time; within this class only onCreate calls this method, so the
        // values are not refreshed after rotation.
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    private void sendNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification notification = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("示例应用")
                .setContentText("周五啦！明天就是周末了！")
                .build();
        manager.notify(1, notification);
    }

    private void languageWork() {
        // Applies the locale that LanguageUtil returns for this context to the application's
        // resources.
        LanguageUtil.updateLocale(this, LanguageUtil.getLocale(this));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplied after every configuration change so that the app's chosen locale is set again
        // on the new configuration.
        languageWork();
    }

    /**
     * @describe 屏蔽Android P隐藏API警告弹窗
     */
    private void closeAndroidPDialog() {

        // Each reflective step has its own try block, so if a class or member is absent on a given
        // Android release the next step still runs. Failures are only printed and never stop
        // startup.
        try {
            // Reflectively looks up the constructor that takes a String and makes it accessible.
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            // currentActivityThread is static, so it is invoked with a null receiver and returns
            // this process's ActivityThread.
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            // Marks the hidden-API warning as already shown on that ActivityThread object.
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
