package cn.solnevan.video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.solnevan.utils.GetFilePathFromUri;

/**
 * Intents for picking a file to upload, and the local path of the picked one.
 */
public class FileUtils {

    /**
     * A chooser target for picking a video (the course upload screen).
     */
    public static Intent createGetContentIntent() {
        return createGetContentIntent("video/*");
    }

    /**
     * A chooser target for picking a PDF (the whiteboard file upload).
     */
    public static Intent createGetContentIntentPDF() {
        return createGetContentIntent("application/pdf");
    }

    private static Intent createGetContentIntent(String type) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }

    /**
     * The path of the picked file; a content Uri is copied into the cache first. Null when it
     * can't be read.
     */
    public static String getPath(Context context, Uri uri) {
        return GetFilePathFromUri.getFileAbsolutePath(context, uri);
    }
}
