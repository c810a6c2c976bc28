// Stand-in for ImageSelector (com.yuyh.library.imgsel.common.ImageLoader; not served): the image loader an app
// hands to the selector.
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    void displayImage(Context context, String path, ImageView imageView);
}
