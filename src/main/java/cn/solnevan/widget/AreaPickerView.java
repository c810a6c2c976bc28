/*
 * Two linked wheels for choosing an area. setPicker stores the province list; createContent builds
 * both wheels from it and fills the city wheel for the current province. A province change refills
 * the cities and resets them to the first. setPicker must run before createContent, since the
 * province names are read only there. Confirm hands both wheel positions to the options listener.
 */
package cn.solnevan.widget;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.BasePickerView;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import cn.solnevan.main.result.AreaBean;

/**
 * Two-column area picker: provinces on the left, the chosen province's cities on the right. On
 * confirm the options listener gets the province and city indexes (the city index is 0 when the
 * province has no cities).
 */
public class AreaPickerView extends BasePickerView {
    /**
     * Never null, since setPicker swaps null for an empty list; the loop in createContent and the
     * size check in showCities rely on this.
     */
    private List<AreaBean> areas = new ArrayList<>();
    private WheelView provinceWheel;
    private WheelView cityWheel;

    public AreaPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<AreaBean> areas) {
        this.areas = areas == null ? new ArrayList<AreaBean>() : areas;
    }

    @Override
    protected View createContent() {
        LinearLayout root = new LinearLayout(mPickerOptions.context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        provinceWheel = new WheelView(mPickerOptions.context);
        cityWheel = new WheelView(mPickerOptions.context);
        root.addView(provinceWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(cityWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        List<String> provinces = new ArrayList<>();
        for (AreaBean area : areas) {
            provinces.add(area.getName());
        }
        provinceWheel.setAdapter(new NameAdapter(provinces));
        // The first city list follows whichever province the wheel actually selected, read back
        // with getCurrentItem.
        provinceWheel.setCurrentItem(mPickerOptions.option1);
        showCities(provinceWheel.getCurrentItem());
        provinceWheel.setOnValueChangedListener((picker, oldVal, newVal) -> showCities(newVal));
        return root;
    }

    private void showCities(int province) {
        List<String> cities = new ArrayList<>();
        // The bounds and null checks yield an empty city wheel, e.g. for index -1 or for a
        // province whose data is null.
        if (province >= 0 && province < areas.size() && areas.get(province).getData() != null) {
            for (AreaBean city : areas.get(province).getData()) {
                cities.add(city.getName());
            }
        }
        cityWheel.setAdapter(new NameAdapter(cities));
        // Every province switch restarts at the first city, so a city index from another province
        // is never left selected.
        cityWheel.setCurrentItem(0);
    }

    @Override
    protected void onConfirm(View button) {
        // With no areas nothing is reported, and a missing listener is allowed.
        if (areas.isEmpty() || mPickerOptions.optionsSelectListener == null) {
            return;
        }
        mPickerOptions.optionsSelectListener.onOptionsSelect(provinceWheel.getCurrentItem(),
                cityWheel.getCurrentItem(), 0, button);
    }

    /** Shows names on a wheel. */
    private static class NameAdapter implements WheelAdapter<String> {
        private final List<String> names;

        NameAdapter(List<String> names) {
            this.names = names;
        }

        @Override
        public int getItemsCount() {
            return names.size();
        }

        @Override
        public String getItem(int index) {
            return names.get(index);
        }

        @Override
        public int indexOf(String o) {
            return names.indexOf(o);
        }
    }
}
