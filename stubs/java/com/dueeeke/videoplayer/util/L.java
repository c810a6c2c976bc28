// Stand-in for DKVideoPlayer 3.x (com.dueeeke.videoplayer, not served in this version): the
// player's log helper, handing on to android.util.Log when logging is on.
package com.dueeeke.videoplayer.util;

import android.util.Log;

/** Player log; quiet unless VideoViewConfig turned logging on. */
public final class L {

    private static final String TAG = "DKPlayer";
    private static boolean isDebug;

    private L() {
    }

    public static void setDebug(boolean debug) {
        isDebug = debug;
    }

    public static void d(String msg) {
        if (isDebug) {
            Log.d(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (isDebug) {
            Log.e(TAG, msg);
        }
    }

    public static void i(String msg) {
        if (isDebug) {
            Log.i(TAG, msg);
        }
    }

    public static void w(String msg) {
        if (isDebug) {
            Log.w(TAG, msg);
        }
    }
}
