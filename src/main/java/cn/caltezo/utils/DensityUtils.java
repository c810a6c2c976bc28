/*
 * Converts dp to whole pixels by the display density; e.g. 10 dp at density 2.75 is 27.5, and
 * adding 0.5 truncates to 28.
 */
package cn.caltezo.utils;

import android.content.Context;

/**
 * dp to pixel conversion.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
