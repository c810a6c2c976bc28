// Stand-in for EasyPhotos (com.huantansheng.easyphotos.engine.ImageEngine; not served): the image loader an
// app hands to the album (the project's GlideEngine implements it).
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {

    /** Loads the photo at uri into imageView. */
    void loadPhoto(Context context, Uri uri, ImageView imageView);
}
