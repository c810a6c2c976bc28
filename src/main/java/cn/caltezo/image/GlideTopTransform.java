/*
 * Scales a bitmap so it covers the target size, centres it across the width and pins its top edge,
 * drawing the result into a bitmap taken from Glide's pool. The fixed ID string drives equality,
 * the hash and the disk cache key, so every instance counts as the same transformation.
 */
package cn.caltezo.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that scales the image to fill the target and keeps its top part (a
 * centre crop anchored at the top edge).
 */
public class GlideTopTransform extends BitmapTransformation {
    private static final String ID = "cn.caltezo.image.GlideTopTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    public GlideTopTransform(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A bitmap that already has the target size is returned as is, and no pooled bitmap is
        // taken.
        if (toTransform.getWidth() == outWidth && toTransform.getHeight() == outHeight) {
            return toTransform;
        }
        // The larger ratio makes both sides cover the target; e.g. 200x400 into 100x100 gives
        // max(0.5, 0.25) = 0.5, so 100x200, and the lower 100 rows fall outside.
        float scale = Math.max((float) outWidth / toTransform.getWidth(), (float) outHeight / toTransform.getHeight());
        // For 400x200 into 100x100 the scale is 0.5, the width becomes 200, and dx = (100 - 200) /
        // 2 = -50 cuts equal strips off both sides.
        float dx = (outWidth - toTransform.getWidth() * scale) / 2f;
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        // No vertical shift, so the top of the image is what stays.
        m.postTranslate(dx, 0);
        Bitmap result = pool.get(outWidth, outHeight, toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
        result.setHasAlpha(toTransform.hasAlpha());
        new Canvas(result).drawBitmap(toTransform, m, new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideTopTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
