// Stand-in for the image cropper (com.canhub.cropper.CropImageView; served versions lack CropImage.activity()):
// the image view of the crop screen and its guideline and shape options.
package com.canhub.cropper;

import android.content.Context;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    /** When the crop guidelines show. */
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    /** The shape of the crop window. */
    public enum CropShape {
        RECTANGLE, OVAL
    }

    public CropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        setAdjustViewBounds(true);
    }
}
