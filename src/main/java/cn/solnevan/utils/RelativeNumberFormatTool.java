package cn.solnevan.utils;

/**
 * Short forms of counts for badges.
 */
public class RelativeNumberFormatTool {

    /**
     * The count as text: up to 99 as it is, above that "99+". The style argument names the
     * format ("PY" for the badge form) and is otherwise unused.
     */
    public static String relativeNumberFormat(int number, String style) {
        return number > 99 ? "99+" : String.valueOf(number);
    }
}
