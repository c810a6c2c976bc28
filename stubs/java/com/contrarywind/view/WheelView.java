// Stand-in for Android-PickerView's wheel (com.contrarywind.view.WheelView; not served): one scrolling column of
// choices, handed on to android.widget.NumberPicker.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.contrarywind.adapter.WheelAdapter;

public class WheelView extends NumberPicker {

    /** How the divider lines are drawn (kept for the picker settings; NumberPicker draws its own). */
    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** Shows the adapter's items, each as String.valueOf(item). */
    public void setAdapter(WheelAdapter adapter) {
        int count = adapter.getItemsCount();
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, count - 1));
        if (count > 0) {
            String[] values = new String[count];
            for (int i = 0; i < count; i++) {
                values[i] = String.valueOf(adapter.getItem(i));
            }
            setDisplayedValues(values);
        }
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    public void setCurrentItem(int currentItem) {
        setValue(Math.max(getMinValue(), Math.min(getMaxValue(), currentItem)));
    }

    public int getCurrentItem() {
        return getValue();
    }
}
