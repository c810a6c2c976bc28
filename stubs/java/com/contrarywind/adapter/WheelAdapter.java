// Stand-in for Android-PickerView's wheel (com.contrarywind.adapter.WheelAdapter; not served): the items of
// one wheel column.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
