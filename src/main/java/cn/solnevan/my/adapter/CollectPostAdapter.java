/*
 * Binds one row per year of collected posts. The item's multimap of date keys is regrouped into
 * DayCoustomBean entries, newest key first. Those entries go to a nested DayAdapter in a child
 * RecyclerView, which is built anew on each bind.
 */
package cn.solnevan.my.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.main.adapter.DayAdapter;
import cn.solnevan.main.bean.DayCoustomBean;
import cn.solnevan.my.result.MyCollectpostResult;
import cn.solnevan.my.result.MyCoustomCollBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class CollectPostAdapter extends BaseQuickAdapter<MyCoustomCollBean, BaseViewHolder> {

    public CollectPostAdapter(int layoutResId) {
        super(R.layout.collect_works_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MyCoustomCollBean item) {
        helper.setText(R.id.year, item.getYear());

        Map<String, Collection<MyCollectpostResult.DataBeanX.DataBean>> map = item.getMultimap().asMap();
        // The TreeMap uses the reversing comparator below, so putAll yields the keys in descending
        // string order.
        TreeMap<String, Collection<MyCollectpostResult.DataBeanX.DataBean>> treeMap = new TreeMap<String, Collection<MyCollectpostResult.DataBeanX.DataBean>>(new MapKeyCompartor());
        treeMap.putAll(map);
        final ArrayList<DayCoustomBean> days = new ArrayList<DayCoustomBean>();
        for (String key : treeMap.keySet()) {
            // One DayCoustomBean per key, in the TreeMap's descending order, keeping that key's
            // whole collection.
            days.add(new DayCoustomBean(key, treeMap.get(key)));
        }

        RecyclerView day_recy = helper.getView(R.id.day_recy);
        // Nested scrolling and focus are turned off so the outer list keeps scrolling and focus
        // while the inner list is shown.
        day_recy.setNestedScrollingEnabled(false);
        day_recy.setFocusable(false);
        day_recy.setFocusableInTouchMode(false);
        // A fresh adapter and layout manager are created on every bind. The layout manager uses
        // the application context rather than the row's context.
        DayAdapter dayAdapter = new DayAdapter(0);
        day_recy.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));

        day_recy.setAdapter(dayAdapter);
        dayAdapter.setNewData(days);
    }

    // 日期键倒序排列
    static class MapKeyCompartor implements Comparator<String> {

        @Override
        public int compare(String lhs, String rhs) {
            // Arguments are swapped to reverse natural String order. This is character order, not
            // numeric: keys "11", "07" and "03" come out as "11", "07", "03", but "9" sorts ahead
            // of "10". A null key throws here.
            return rhs.compareTo(lhs);
        }
    }
}
