// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.OnTimeSelectListener; not served; the project
// uses a variant whose title and cancel buttons report too): the outcome of a time picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /** The confirm button was pressed with this date. */
    void onTimeSelect(Date date, View v);

    /** The title button (e.g. "至今") was pressed instead of a date. */
    default void onTitle() {
    }

    /** The cancel button (e.g. "长期") was pressed. */
    default void onCancel() {
    }
}
