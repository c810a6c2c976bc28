package cn.caltezo.utils;

import java.util.regex.Pattern;

/**
 * String checks.
 */
public class StringUtils {
    /** A mainland China mobile number: 11 digits starting with 1 and a second digit 3 to 9. */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /** True for null, "" and text of spaces only. */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean isPhone(String s) {
        return s != null && PHONE.matcher(s.trim()).matches();
    }
}
