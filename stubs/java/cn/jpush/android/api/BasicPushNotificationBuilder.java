// Stand-in for the JPush client (cn.jpush.android, not served): the style of push notifications
// (icon, flags, sound/vibration defaults). No push arrives here, so it is only kept.
package cn.jpush.android.api;

import android.content.Context;

/** Notification style settings. */
public class BasicPushNotificationBuilder {

    /** Small icon resource. */
    public int statusBarDrawable;
    /** android.app.Notification.FLAG_* */
    public int notificationFlags;
    /** android.app.Notification.DEFAULT_* */
    public int notificationDefaults;

    protected final Context mContext;

    public BasicPushNotificationBuilder(Context context) {
        mContext = context;
    }
}
