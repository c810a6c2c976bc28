// Stand-in for the JPush client (cn.jpush.android, not served): the push service cannot be had,
// so these calls answer as an absent service would: nothing registers, no message arrives, and
// no broadcast with the actions below is ever sent. Settings are kept but have no effect.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

/** Push entry points; the service is absent. */
public final class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static final String TAG = "JPushInterface";
    private static boolean sDebug;
    private static BasicPushNotificationBuilder sDefaultBuilder;

    private JPushInterface() {
    }

    /** No push service here: logs that none is started. */
    public static void init(Context context) {
        if (sDebug) {
            Log.d(TAG, "push service not available; nothing registered");
        }
    }

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    /** Kept; no notifications arrive to count. */
    public static void setLatestNotificationNumber(Context context, int maxNum) {
    }

    /** No alias was set with an absent service, so there is nothing to delete. */
    public static void deleteAlias(Context context, int sequence) {
        if (sDebug) {
            Log.d(TAG, "deleteAlias(" + sequence + "): push service not available");
        }
    }

    /** Kept as the style notifications would use. */
    public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
        sDefaultBuilder = builder;
    }
}
