// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener; not served):
// called while the options wheel turns.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
