package cn.solnevan.video;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Helpers for the list players, which move one video view between rows.
 */
public class VideoUtils {

    /**
     * Detaches the view from its parent, if it has one, so it can be added to another row.
     */
    public static void removeViewFormParent(View v) {
        if (v == null) {
            return;
        }
        ViewParent parent = v.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(v);
        }
    }
}
