// Stand-in for EasyPhotos (com.huantansheng.easyphotos.builder.AlbumBuilder; not served): the album settings and
// its start for a result.
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class AlbumBuilder {

    private final Activity activity;
    private int count = 1;

    public AlbumBuilder(Activity activity) {
        this.activity = activity;
    }

    /** The FileProvider authority used for camera shots (the system picker needs none). */
    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        return this;
    }

    /** The most photos one opening may return. */
    public AlbumBuilder setCount(int selectorMaxCount) {
        this.count = selectorMaxCount;
        return this;
    }

    /** Whether the puzzle entry shows (the system picker has none). */
    public AlbumBuilder setPuzzleMenu(boolean shouldShow) {
        return this;
    }

    /** Whether the clear-selection entry shows (the system picker has none). */
    public AlbumBuilder setCleanMenu(boolean shouldShow) {
        return this;
    }

    /** Opens the album; the choice comes back to onActivityResult with this request code. */
    public void start(int requestCode) {
        Intent intent = new Intent(activity, EasyPhotosActivity.class);
        intent.putExtra(EasyPhotosActivity.EXTRA_COUNT, count);
        activity.startActivityForResult(intent, requestCode);
    }
}
