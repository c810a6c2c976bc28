/*
 * Acts as an invisible go-between: onCreate opens the system image picker once, and
 * onActivityResult collects the chosen Uris, trims them to the cap, sets the result and finishes.
 * The caller should read "pictures_result" only on RESULT_OK, because a cancel, missing data or an
 * empty pick ends with RESULT_CANCELED and no extras.
 */
package cn.solnevan.common;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Picks pictures with Android's own picker and returns them to the caller as an ArrayList of
 * Uri under "pictures_result". The extra "select_picture_count" caps how many (default 1). It
 * shows nothing itself.
 */
public class SelectPictureActivity extends Activity {
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after recreation the picker launched earlier still reports here,
        // and launching again would open a second one.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            // Multiple selection is asked for only when the cap is above 1; a picker can still
            // return more than the cap.
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra("select_picture_count", 1) > 1);
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            int count = getIntent().getIntExtra("select_picture_count", 1);
            ClipData clip = data.getClipData();
            if (clip != null) {
                // Trims to the cap, e.g. cap 3 with 5 picked keeps the first 3.
                for (int i = 0; i < clip.getItemCount() && uris.size() < count; i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        if (uris.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("pictures_result", uris));
        }
        finish();
    }
}
