/*
 * Produces a copy of a Glide bitmap with rounded corners by painting the source through a shader
 * onto a bitmap taken from Glide's pool. The radius, margin and corner type together form the
 * transformation's identity. equals, hashCode and the disk cache key are all derived from those
 * three values, so instances with equal values are treated as the same transformation by Glide's
 * caches.
 */
package cn.solnevan.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the image's corners with the given radius (pixels), inset by
 * margin pixels.
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    /**
     * Prefix mixed into both hashCode and the disk cache key.
     */
    private static final String ID = "cn.solnevan.utils.RoundedCornersTransformation";

    /** Which corners are rounded. */
    public enum CornerType {
        ALL
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The result keeps the source's own size rather than outWidth/outHeight, and ARGB_8888
        // gives it an alpha channel for the undrawn corners.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Marks the bitmap as having alpha so the uncovered corners and margin stay transparent
        // instead of opaque.
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // CLAMP paints the source at its own coordinates, so the image is cropped, not scaled. For
        // example, margin 4 on a 100x80 image gives the rect (4,4)-(96,76), and the 4-pixel border
        // stays transparent.
        canvas.drawRoundRect(new RectF(margin, margin, width - margin, height - margin), radius, radius, paint);
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransformation)) {
            return false;
        }
        RoundedCornersTransformation other = (RoundedCornersTransformation) o;
        // All three values must match, in step with hashCode and the cache key.
        return other.radius == radius && other.margin == margin && other.cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        // Example: radius 10, margin 2 and ALL (ordinal 0) give ID.hashCode() + 100000 + 200 + 0.
        return ID.hashCode() + radius * 10000 + margin * 100 + cornerType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Writes text such as "...(radius=10,margin=2,cornerType=ALL)" as UTF-8, so any change in
        // the three values gives a different disk cache key.
        messageDigest.update((ID + "(radius=" + radius + ",margin=" + margin + ",cornerType=" + cornerType + ")")
                .getBytes(StandardCharsets.UTF_8));
    }
}
