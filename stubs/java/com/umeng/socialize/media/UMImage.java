// Stand-in for Umeng share (com.umeng.socialize, not served): an image to share (a resource or a
// URL), kept as given.
package com.umeng.socialize.media;

import android.content.Context;

/** Share image. */
public class UMImage {

    private final int resId;
    private final String url;

    public UMImage(Context context, int resId) {
        this.resId = resId;
        this.url = null;
    }

    public UMImage(Context context, String url) {
        this.resId = 0;
        this.url = url;
    }

    public int getResId() {
        return resId;
    }

    public String toUrl() {
        return url;
    }
}
