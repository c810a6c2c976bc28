// Stand-in for EasyPhotos (com.huantansheng.easyphotos.EasyPhotos; not served): opens a photo album whose
// choice comes back to onActivityResult as a Photo list under RESULT_PHOTOS. The album is Android's own
// picker (ACTION_GET_CONTENT), run by EasyPhotosActivity.
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public final class EasyPhotos {

    /** Result extra: an ArrayList of {@link com.huantansheng.easyphotos.models.album.entity.Photo}. */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    private EasyPhotos() {
    }

    /**
     * @param isShowCamera whether a camera entry is offered (the system picker decides that here)
     * @param useWidth     whether photo sizes are read (not needed by the system picker)
     */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth,
                                           ImageEngine imageEngine) {
        return new AlbumBuilder(activity);
    }
}
