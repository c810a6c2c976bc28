package cn.solnevan.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * Debug logging and a small string check.
 */
public class LogUtils {
    private static final String TAG = "log888";

    /** Logs the message at debug level under the tag "log888". */
    public static void debug(String msg) {
        Log.d(TAG, msg == null ? "null" : msg);
    }

    /** True when the text has content (is neither null nor empty). */
    public static boolean hasText(String s) {
        return !TextUtils.isEmpty(s);
    }
}
