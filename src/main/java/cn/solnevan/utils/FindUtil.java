package cn.solnevan.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * Highlights a search key in a text.
 */
public class FindUtil {

    /** The text with every occurrence of key coloured; the plain text when key is empty. */
    public static SpannableString findSearch(int color, String text, String key) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(key) || text == null) {
            return s;
        }
        int from = 0;
        int i;
        while ((i = text.indexOf(key, from)) >= 0) {
            s.setSpan(new ForegroundColorSpan(color), i, i + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = i + key.length();
        }
        return s;
    }
}
