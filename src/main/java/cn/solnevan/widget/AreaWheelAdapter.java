/*
 * Exposes a list of AreaBean to a wheel view through the WheelAdapter interface, reading the given
 * list directly by index.
 */
package cn.solnevan.widget;

import cn.solnevan.main.result.AreaBean;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class AreaWheelAdapter implements WheelAdapter<AreaBean> {

    private List<AreaBean> mAreaBeans;

    public AreaWheelAdapter(List<AreaBean> areaBeans) {
        mAreaBeans = areaBeans;
    }

    @Override
    public int getItemsCount() {
        // A null list counts as zero items.
        return mAreaBeans == null ? 0 : mAreaBeans.size();
    }

    @Override
    public AreaBean getItem(int index) {
        return mAreaBeans.get(index);
    }

    @Override
    public int indexOf(AreaBean o) {
        return mAreaBeans.indexOf(o);
    }
}
