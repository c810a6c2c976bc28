// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView; not served): a one-column
// options picker (a WheelView in a dialog) that reports the chosen index.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<T> options1Items = new ArrayList<>();
    private WheelView wheel;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    /** The choices of the wheel; each shows as String.valueOf(item). */
    public void setPicker(List<T> optionsItems) {
        this.options1Items = optionsItems == null ? new ArrayList<T>() : optionsItems;
    }

    /** The index shown first. */
    public void setSelectOptions(int option1) {
        mPickerOptions.option1 = option1;
    }

    @Override
    protected View createContent() {
        wheel = new WheelView(mPickerOptions.context);
        final List<T> items = options1Items;
        wheel.setAdapter(new WheelAdapter<T>() {
            @Override
            public int getItemsCount() {
                return items.size();
            }

            @Override
            public T getItem(int index) {
                return items.get(index);
            }

            @Override
            public int indexOf(T o) {
                return items.indexOf(o);
            }
        });
        wheel.setCyclic(mPickerOptions.cyclic1);
        wheel.setCurrentItem(mPickerOptions.option1);
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (mPickerOptions.optionsSelectChangeListener != null) {
                mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(newVal, 0, 0);
            }
        });
        return wheel;
    }

    @Override
    protected void onConfirm(View button) {
        if (options1Items.isEmpty() || mPickerOptions.optionsSelectListener == null) {
            return;
        }
        mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, button);
    }
}
