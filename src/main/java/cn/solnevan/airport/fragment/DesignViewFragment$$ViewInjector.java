/*
 * Binds and clears DesignViewFragment's three view fields. inject looks up the recycler, the
 * refresh layout and the top button by id in source through the Finder, whose findRequiredView
 * fails on a missing view. reset sets the same fields back to null.
 */
package cn.solnevan.airport.fragment;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DesignViewFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final DesignViewFragment target, Object source) {
        target.desRecy = (RecyclerView) finder.findRequiredView(source, R.id.des_recy, "field 'desRecy'");
        target.desSwp = (SmartRefreshLayout) finder.findRequiredView(source, R.id.des_swp, "field 'desSwp'");
        target.topOne = (ImageView) finder.findRequiredView(source, R.id.top_one, "field 'topOne'");
    }

    public static void reset(DesignViewFragment target) {
        target.desRecy = null;
        target.desSwp = null;
        target.topOne = null;
    }
}
