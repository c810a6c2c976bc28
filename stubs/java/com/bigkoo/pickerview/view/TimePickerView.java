// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView; not served): a year-month-day
// picker (android.widget.DatePicker in a dialog) that reports the chosen date.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private DatePicker datePicker;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    @Override
    protected View createContent() {
        datePicker = new DatePicker(mPickerOptions.context);
        if (mPickerOptions.startDate != null) {
            datePicker.setMinDate(mPickerOptions.startDate.getTimeInMillis());
        }
        if (mPickerOptions.endDate != null) {
            datePicker.setMaxDate(mPickerOptions.endDate.getTimeInMillis());
        }
        Calendar date = mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance();
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        return datePicker;
    }

    /** The title (e.g. "至今") is a button: pressing it reports onTitle instead of a date. */
    @Override
    protected boolean isTitleButton() {
        return true;
    }

    @Override
    protected void onTitle() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTitle();
        }
    }

    @Override
    protected void onCancel() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onCancel();
        }
    }

    @Override
    protected void onConfirm(View button) {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        mPickerOptions.timeSelectListener.onTimeSelect(chosen.getTime(), button);
    }
}
