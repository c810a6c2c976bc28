package cn.solnevan.utils;

import android.app.Activity;

import cn.caltezo.stack.AppManager;

/**
 * Acts on the open activities that {@link AppManager} keeps.
 */
public class ActivityManger {
    private static final ActivityManger INSTANCE = new ActivityManger();

    public static ActivityManger getInstance() {
        return INSTANCE;
    }

    /** Recreates every open activity except the given one (e.g. to show a new language). */
    public void recreateAllOtherActivity(Activity current) {
        for (Activity activity : AppManager.getAppManager().getActivities()) {
            if (activity != current && !activity.isFinishing()) {
                activity.recreate();
            }
        }
    }
}
