// Stand-in for ImageSelector (com.yuyh.library.imgsel.ISNav; not served): opens the image list for a result;
// the chosen paths come back to onActivityResult as a String list under "result". The list is Android's own
// picker, run by ISListActivity.
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Intent;

import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.ui.ISListActivity;

public class ISNav {

    private static final ISNav INSTANCE = new ISNav();

    private ImageLoader imageLoader;

    public static ISNav getInstance() {
        return INSTANCE;
    }

    /** Sets the loader that shows images (the system picker draws its own). */
    public void init(ImageLoader loader) {
        this.imageLoader = loader;
    }

    public void toListActivity(Activity source, ISListConfig config, int reqCode) {
        Intent intent = new Intent(source, ISListActivity.class);
        intent.putExtra(ISListActivity.EXTRA_CONFIG, config);
        source.startActivityForResult(intent, reqCode);
    }
}
