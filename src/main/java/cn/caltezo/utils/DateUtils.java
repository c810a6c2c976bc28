/*
 * Static date helpers. They format a Date as text, returning "" for a null Date in the single-date
 * formatters. They parse text into a Date, shift today by a number of days through a lenient
 * Calendar, and turn a past Date into a relative Chinese label. Each call creates its own
 * SimpleDateFormat, because that class is not thread-safe and must not be shared across threads.
 */
package cn.caltezo.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    public static String dateToString(Date date) {
        if (date != null)
            return new SimpleDateFormat("yyyy-MM-dd").format(date);
        return "";
    }

    public static String dateToYearString(Date date) {
        if (date != null)
            return new SimpleDateFormat("yyyy").format(date);
        return "";
    }

    public static String dateToDayString(Date date) {
        if (date != null)
            return new SimpleDateFormat("dd").format(date);
        return "";
    }

    /**
     * The pattern "M" has no padding, so March gives "3", while dateToDayString's "dd" pads the
     * fifth day to "05".
     */
    public static String dateMonthString(Date date) {
        if (date != null)
            return new SimpleDateFormat("M").format(date);
        return "";
    }

    public static String dateToString(Date date, DateFormat format) {
        if (date != null)
            return format.format(date);
        return "";
    }

    /**
     * Only the names SHORT, MEDIUM and FULL are recognized, and each gives the default locale's
     * date style. Any other name returns null.
     */
    public static String dateToString(Date date, String format) {
        new SimpleDateFormat("yyyy-MM-dd");
        switch (format) {
            case "SHORT":
                return DateFormat.getDateInstance(DateFormat.SHORT).format(date);
            case "MEDIUM":
                return DateFormat.getDateInstance(DateFormat.MEDIUM).format(date);
            case "FULL":
                return DateFormat.getDateInstance(DateFormat.FULL).format(date);
        }
        return null;
    }

    /**
     * Returns the whole number of 30-day blocks between two "yyyy-MM-dd" dates, truncated toward
     * zero. For example, 60 days apart gives 2, 59 days gives 1, and a toDate 45 days before
     * fromDate gives -1. A parse failure returns 0. Across a daylight-saving change the
     * millisecond gap can be an hour short, which drops one day before the division by 30.
     */
    public static int getmonth(String fromDate, String toDate) {
        int days = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date from = sdf.parse(fromDate);
            Date to = sdf.parse(toDate);

            // whole days between the dates, counted as 30-day months
            long totalHours = (to.getTime() - from.getTime()) / (24 * 60 * 60 * 1000) / 30;
            days = (int) totalHours;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return days;
    }

    /**
     * Reads "yyyy-MM-dd hh:mm"; a text without the time is read by java.sql.Date.valueOf, which
     * needs "yyyy-MM-dd" and throws IllegalArgumentException otherwise.
     */
    public static Date stringToDate(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm");
        try {
            return sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // This is reached only when the "yyyy-MM-dd hh:mm" parse has failed. The result is a
        // java.sql.Date, which is a Date subclass, at local midnight.
        return java.sql.Date.valueOf(dateString);
    }


    /**
     * The lenient Calendar rolls over month ends, so on day 30 of a 30-day month, i = 1 returns 1.
     * A negative i counts back in the same way.
     */
    public static int getTomorrow(int i) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + i);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * The shifted weekday overflows into the next week, and get always returns a value from 1
     * (Calendar.SUNDAY) to 7 (Calendar.SATURDAY). For example, a Friday (6) with i = 2 resolves to
     * Sunday and gives "Sun.".
     */
    public static String getWeek(int i) {
        String w = null;
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_WEEK, cal.get(Calendar.DAY_OF_WEEK) + i);
        int a = cal.get(Calendar.DAY_OF_WEEK);

        if (a == 1) {
            w = "Sun.";
        } else if (a == 2) {
            w = "Mon.";
        } else if (a == 3) {
            w = "Tues.";
        } else if (a == 4) {
            w = "Wednes.";
        } else if (a == 5) {
            w = "Thurs.";
        } else if (a == 6) {
            w = "Fri.";
        } else if (a == 7) {
            w = "Satur.";
        }
        return w;
    }

    /**
     * Formats today shifted by i days with the caller's pattern. An invalid pattern makes the
     * SimpleDateFormat constructor throw IllegalArgumentException.
     */
    public static String geturrentTime(String pattern, int i) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + i);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * For example, i = -1 gives yesterday as "yyyy-MM-dd".
     */
    public static String getDate(int i) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();

        //Adding the Day with Number
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + i);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * These are seconds. A month is fixed at 30 days (2592000 = 30 × 86400) and a year at 12 such
     * months (31104000), that is 360 days.
     */
    private static final long ONE_MINUTE = 60;
    private static final long ONE_HOUR = 3600;
    private static final long ONE_DAY = 86400;
    private static final long ONE_MONTH = 2592000;
    private static final long ONE_YEAR = 31104000;

    /**
     * 将时间转换为时间差
     */
    public static String fromToday(Date date) {

        // The calendar supplies the date's own hour, minute, month and day for the longer ranges,
        // while the gap picks the branch.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        long time = date.getTime() / 1000;                                           //获得时间的秒表示
        long curTime = (new Date()).getTime() / 1000;                           //获得当前时间的秒表示
        long timeGap = curTime - time;                                          //当前时间与指定时间的时间差

        // A gap of 90 s gives "1分钟前". A future date gives a negative gap, lands in this branch and
        // yields negative minutes.
        if (timeGap <= ONE_HOUR) {
            return (timeGap / ONE_MINUTE) + "分钟前";
        } else if (timeGap <= ONE_DAY) {
            // For example, a gap of 3700 s gives 1 hour (3700 / 3600) and 1 minute (100 s
            // remainder / 60).
            return (timeGap / ONE_HOUR) + "小时" + (timeGap % ONE_HOUR / ONE_MINUTE) + "分钟前";
        } else if (timeGap <= ONE_DAY * 2) {
            return "昨天" + calendar.get(Calendar.HOUR_OF_DAY) + "点" + calendar.get(Calendar.MINUTE) + "分";
        } else if (timeGap <= ONE_DAY * 3) {
            return "前天" + calendar.get(Calendar.HOUR_OF_DAY) + "点" + calendar.get(Calendar.MINUTE) + "分";
        } else if (timeGap <= ONE_MONTH) {
            return (timeGap / ONE_DAY) + "天前" + calendar.get(Calendar.HOUR_OF_DAY) + "点" + calendar.get(Calendar.MINUTE) + "分";
        } else if (timeGap <= ONE_YEAR) {
            // A gap of 45 days gives 1 month (45 / 30) plus 15 days.
            return (timeGap / ONE_MONTH) + "个月" + (timeGap % ONE_MONTH / ONE_DAY) + "天前" + calendar.get(Calendar.HOUR_OF_DAY) + "点" + calendar.get(Calendar.MINUTE) + "分";
        } else {
            return (timeGap / ONE_YEAR) + "年前" + (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日";
        }
    }
}
