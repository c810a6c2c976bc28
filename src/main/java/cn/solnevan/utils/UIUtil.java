package cn.solnevan.utils;

import android.content.pm.PackageManager;

import cn.solnevan.BaseApplication;

/**
 * App information.
 */
public class UIUtil {

    /** The app's version name (as in the manifest), "" when it can't be read. */
    public static String getVersionCode() {
        try {
            BaseApplication app = BaseApplication.getInstance();
            String name = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "";
        }
    }
}
