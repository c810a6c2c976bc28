/*
 * Glide bitmap transformation that cuts the centre square from the source and paints it as a
 * circle into a pooled ARGB bitmap. When the border width is positive, it also strokes a ring of
 * the border colour inside the circle's edge. The border width is turned from dp into pixels once,
 * with the system display density. equals, hashCode and the disk cache key all depend on width and
 * colour, so Glide caches differently set-up instances apart.
 */
package cn.solnevan.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that crops the image to a circle with a border of the given width (dp)
 * and colour.
 */
public class GlideCircleWithBorder extends BitmapTransformation {
    private static final String ID = "cn.solnevan.utils.GlideCircleWithBorder";
    private final float borderWidth;
    private final int borderColor;

    public GlideCircleWithBorder(Context context, int borderWidthDp, int borderColor) {
        // This uses the system resources' density, so 2 dp at density 3 gives a 6 px border.
        this.borderWidth = Resources.getSystem().getDisplayMetrics().density * borderWidthDp;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        // The square's side is the shorter source side less half the border, so a 200x300 source
        // with a 6 px border gives 197.
        int size = (int) (Math.min(source.getWidth(), source.getHeight()) - borderWidth / 2);
        // A source too small to leave any side is returned unchanged.
        if (size <= 0) {
            return source;
        }
        // These offsets centre the square; for 200x300 and side 197, x is 1 and y is 51.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The CLAMP shader paints the square's pixels at their own positions, so the circle shows
        // the square's centre.
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setColor(borderColor);
            border.setStrokeWidth(borderWidth);
            // The radius is reduced by half the stroke, so the stroke, which is centred on the
            // path, stays inside the bitmap.
            canvas.drawCircle(r, r, r - borderWidth / 2, border);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleWithBorder && ((GlideCircleWithBorder) o).borderWidth == borderWidth
                && ((GlideCircleWithBorder) o).borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + (int) borderWidth * 31 + borderColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text joins the class id, width and colour, so each setup gets its own disk cache
        // entry.
        messageDigest.update((ID + borderWidth + borderColor).getBytes(StandardCharsets.UTF_8));
    }
}
