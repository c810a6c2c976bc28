/*
 * Binds the list and pull-to-refresh views of DynamicGpFg by id from the inflated layout, and
 * clears both fields again in reset so the fragment holds no views after teardown.
 */
package cn.solnevan.airport.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class DynamicGpFg$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final DynamicGpFg target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recy, "field 'recy'");
        target.recy = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.swip, "field 'swip'");
        target.swip = (SwipeRefreshLayout) view;
    }

    public static void reset(DynamicGpFg target) {
        target.recy = null;
        target.swip = null;
    }
}
