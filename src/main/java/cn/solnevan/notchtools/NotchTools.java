package cn.solnevan.notchtools;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import cn.solnevan.notchtools.core.NotchProperty;
import cn.solnevan.notchtools.core.OnNotchCallBack;

/**
 * Full-screen layout that extends into the notch area (display cutout) and tells the screen how
 * far down to move its content.
 */
public class NotchTools {
    private static final NotchTools INSTANCE = new NotchTools();

    public static NotchTools getFullScreenTools() {
        return INSTANCE;
    }

    /**
     * Lays the activity out full screen under a transparent, still visible status bar, using the
     * notch area; once the window's insets are known, the callback gets the notch properties.
     */
    public void fullScreenUseStatus(final Activity activity, final OnNotchCallBack callBack) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
        final View decor = window.getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (callBack == null) {
            return;
        }
        decor.post(new Runnable() {
            @Override
            public void run() {
                int notchHeight = 0;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowInsets insets = decor.getRootWindowInsets();
                    DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
                    if (cutout != null) {
                        notchHeight = cutout.getSafeInsetTop();
                    }
                }
                callBack.onNotchPropertyCallback(new NotchProperty(notchHeight > 0 ? statusBarHeight(activity) : 0));
            }
        });
    }

    private static int statusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
