/*
 * Renders an already laid-out view into an ARGB bitmap, inserts a new image entry in the
 * MediaStore under a time-based JPEG name and writes the bitmap into it. Every path ends in a
 * notice, and any exception during the insert or write is reported as a failure.
 */
package cn.solnevan.utils.photocat;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.OutputStream;

import cn.caltezo.utils.ToastUtils;

/**
 * Saves what a view shows as a picture in the phone's gallery.
 */
public class SavePhoto {
    private final Context context;

    public SavePhoto(Context context) {
        this.context = context;
    }

    /** Draws the view into a bitmap and stores it as a JPEG in the gallery; a notice tells the outcome. */
    public void SaveBitmapFromView(View view) throws java.text.ParseException {
        // A view not yet laid out has zero size, and Bitmap.createBitmap rejects a zero width or
        // height, so the method stops here with the failure notice.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            ToastUtils.showToast(context, "保存失败");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        ContentValues values = new ContentValues();
        // Current milliseconds in the name give each save its own file name.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "solnevan_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                // A null entry is thrown so that the catch below reports it like any other
                // failure.
                throw new IllegalStateException("no gallery");
            }
            // try-with-resources closes the stream even when compress throws; quality 100 keeps
            // the full detail.
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            ToastUtils.showToast(context, "已保存到相册");
        } catch (Exception e) {
            ToastUtils.showToast(context, "保存失败");
        }
    }
}
