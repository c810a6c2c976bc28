// Stand-in for TimePickerDialog (com.jzxiang.pickerview.data.Type; not served): which fields the picker shows.
package com.jzxiang.pickerview.data;

public enum Type {
    /** Year, month, day, hour and minute. */
    ALL,
    /** Year, month and day. */
    YEAR_MONTH_DAY
}
