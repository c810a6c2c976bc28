// Stand-in for Umeng share (com.umeng.socialize, not served): the share service cannot be had;
// no share ever went to another app, so no activity result belongs to it.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/** Share service handle; the service is absent. */
public class UMShareAPI {

    private static UMShareAPI sInstance;

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    /** Nothing to hand on: no share was started in another app. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
