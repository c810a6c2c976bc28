// Stand-in for Android-PickerView (com.bigkoo.pickerview.configure.PickerOptions; not served): the settings a
// picker builder collects and a picker view reads.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class PickerOptions {

    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public OnTimeSelectListener timeSelectListener;
    public CustomListener customListener;
    public int layoutRes;
    public ViewGroup decorView;

    public String textContentConfirm;
    public String textContentCancel;
    public String textContentTitle;
    public int textColorConfirm;
    public int textColorCancel;
    public int textColorTitle;
    /**
     * Sizes, colors and the divider type start at 0 or null here, where the library gives them its
     * own defaults.
     */
    public int textSizeSubmitCancel;
    public int textSizeTitle;
    public int textSizeContent;
    public int backgroundId;
    public int bgColorWheel;
    public int bgColorTitle;
    public boolean isDialog;
    public boolean cancelable = true;

    public String label1;
    public String label2;
    public String label3;
    public boolean cyclic1;
    public boolean cyclic2;
    public boolean cyclic3;
    public int option1;
    public int option2;
    public int option3;
    public int x_offset_one;
    public int x_offset_two;
    public int x_offset_three;
    public boolean isCenterLabel = true;
    public boolean isRestoreItem;

    public float lineSpacingMultiplier = 1.6f;
    public int dividerColor;
    public WheelView.DividerType dividerType;
    public int textColorCenter;
    public int textColorOut;
    public Typeface font;

    /** Date shown first, and the allowed range, of a time picker. */
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String label_year;
    public String label_month;
    public String label_day;
    public String label_hours;
    public String label_minutes;
    public String label_seconds;

    /**
     * The build type is ignored, so layoutRes stays 0; the library picks its options or time
     * layout from it.
     */
    public PickerOptions(int buildType) {
    }
}
