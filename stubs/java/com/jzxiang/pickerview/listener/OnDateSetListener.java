// Stand-in for TimePickerDialog (com.jzxiang.pickerview.listener.OnDateSetListener; not served): called with the
// chosen time when the dialog is confirmed.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
