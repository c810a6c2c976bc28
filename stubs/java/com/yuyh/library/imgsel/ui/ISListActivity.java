// Stand-in for ImageSelector (com.yuyh.library.imgsel.ui.ISListActivity; not served): asks Android's picker
// (ACTION_GET_CONTENT, images), saves each choice as a JPEG in the cache (center-cropped to the configured
// aspect and size when cropping is on) and returns the file paths under "result". Needs a manifest entry.
package com.yuyh.library.imgsel.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ISListActivity extends Activity {

    public static final String EXTRA_CONFIG = "config";
    public static final String INTENT_RESULT = "result";
    private static final int REQUEST_PICK = 1;

    private ISListConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ISListConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        if (config == null) {
            config = new ISListConfig.Builder().build();
        }
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            // The system picker sets no upper count, while ImageSelector's list stops selection at
            // maxNum. Here any extra picks are dropped by the loop below, which keeps the first
            // maxNum in the order the picker returned them.
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.multiSelect && config.maxNum > 1);
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ArrayList<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            int max = config.multiSelect ? config.maxNum : 1;
            for (Uri uri : uris) {
                if (paths.size() >= max) {
                    break;
                }
                String path = save(uri, config.needCrop && !config.multiSelect);
                if (path != null) {
                    paths.add(path);
                }
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(INTENT_RESULT, paths));
        }
        finish();
    }

    /** Decodes the picked image, crops it when asked, and writes it as a JPEG under the cache folder. */
    private String save(Uri uri, boolean crop) {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        // Cropping here is a fixed center crop with no user adjustment. ImageSelector opens a crop
        // screen for the chosen image instead.
        if (crop) {
            bitmap = centerCrop(bitmap, config.aspectX, config.aspectY, config.outputX, config.outputY);
        }
        File dir = new File(getCacheDir(), "imgsel");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /** The largest centered aspectX:aspectY part of src, scaled to outputX x outputY. */
    private static Bitmap centerCrop(Bitmap src, int aspectX, int aspectY, int outputX, int outputY) {
        int w = src.getWidth();
        int h = src.getHeight();
        int cropW = w;
        int cropH = (int) ((long) w * aspectY / Math.max(1, aspectX));
        if (cropH > h) {
            cropH = h;
            cropW = (int) ((long) h * aspectX / Math.max(1, aspectY));
        }
        Bitmap cropped = Bitmap.createBitmap(src, (w - cropW) / 2, (h - cropH) / 2, Math.max(1, cropW), Math.max(1, cropH));
        if (outputX > 0 && outputY > 0) {
            return Bitmap.createScaledBitmap(cropped, outputX, outputY, true);
        }
        return cropped;
    }
}
