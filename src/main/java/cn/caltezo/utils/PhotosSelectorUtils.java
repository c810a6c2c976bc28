package cn.caltezo.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileDescriptor;
import java.math.BigDecimal;

/**
 * Photo helpers: decoding a picked image, cropping a head image, and the size and clearing of
 * the app's photo cache folder (external storage, cn.solnevan/camera).
 */
public class PhotosSelectorUtils {

    private static File cacheDir() {
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/cn.solnevan/camera");
    }

    /** Decodes the image behind the Uri, or null when it can't be opened or decoded. */
    public static Bitmap readBitmapFromFileDescriptor(ContentResolver resolver, Uri uri) {
        ParcelFileDescriptor pfd = null;
        try {
            pfd = resolver.openFileDescriptor(uri, "r");
            if (pfd == null) {
                return null;
            }
            FileDescriptor fd = pfd.getFileDescriptor();
            return BitmapFactory.decodeFileDescriptor(fd);
        } catch (Exception e) {
            return null;
        } finally {
            if (pfd != null) {
                try {
                    pfd.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Starts the system crop screen (square, 300 x 300) on the image; the cropped JPEG is written
     * to the returned Uri, and the result comes back to the activity with this request code.
     */
    public static Uri routeToCrop(Uri source, Activity activity, int requestCode) {
        File dir = cacheDir();
        if (!dir.exists()) {
            dir.mkdirs();
        }
        Uri output = Uri.fromFile(new File(dir, "crop_" + System.currentTimeMillis() + ".jpg"));
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, output);
        activity.startActivityForResult(intent, requestCode);
        return output;
    }

    /** Deletes the files of the photo cache folder. */
    public static void clearCacheData() {
        deleteContents(cacheDir());
    }

    /** The size of a file or folder, formatted as "0.00 B", "1.25 KB", "3.10 MB" ... */
    public static String getCacheSize(File file) throws Exception {
        return formatSize(sizeOf(file));
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    private static String formatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int i = 0;
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + " " + units[i];
    }
}
