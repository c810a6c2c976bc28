package cn.solnevan.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import cn.caltezo.utils.SPUtils;

/**
 * The app's language: Chinese or English, stored in the preferences (key "language") and applied
 * to the resources' configuration.
 */
public class LanguageUtil {
    public static final Locale LOCALE_CHINESE = Locale.SIMPLIFIED_CHINESE;
    public static final Locale LOCALE_ENGLISH = Locale.ENGLISH;
    private static final String KEY = "language";

    /** The stored locale; Chinese when none is stored. */
    public static Locale getLocale(Context context) {
        String tag = SPUtils.getInstance(context).getValue(KEY, "");
        if (LOCALE_ENGLISH.getLanguage().equals(tag)) {
            return LOCALE_ENGLISH;
        }
        return LOCALE_CHINESE;
    }

    /** The locale the context's resources use now. */
    public static Locale getCurrentLocale(Context context) {
        return context.getResources().getConfiguration().locale;
    }

    /**
     * Stores and applies the locale; false (and nothing changed) when the resources already use
     * it.
     */
    public static boolean updateLocale(Context context, Locale locale) {
        if (locale.equals(getCurrentLocale(context))) {
            return false;
        }
        SPUtils.getInstance(context).putValue(KEY, locale.getLanguage());
        apply(context.getResources(), locale);
        if (context.getApplicationContext() != null && context.getApplicationContext() != context) {
            apply(context.getApplicationContext().getResources(), locale);
        }
        return true;
    }

    @SuppressWarnings("deprecation")
    private static void apply(Resources resources, Locale locale) {
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
