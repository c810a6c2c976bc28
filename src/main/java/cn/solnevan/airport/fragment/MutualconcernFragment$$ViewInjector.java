/*
 * Binds MutualconcernFragment's list, refresh layout and group-count label to views found by id,
 * and nulls the same three fields in reset.
 */
package cn.solnevan.airport.fragment;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class MutualconcernFragment$$ViewInjector {
    /**
     * The three fields hold null until inject runs, so initView and the callbacks that read them
     * depend on it having run.
     */
    public static void inject(ButterKnife.Finder finder, final MutualconcernFragment target, Object source) {
        target.mgRecy = (RecyclerView) finder.findRequiredView(source, R.id.mg_recy, "field 'mgRecy'");
        target.mgSwp = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.mg_swp, "field 'mgSwp'");
        target.tvGroupNum = (TextView) finder.findRequiredView(source, R.id.tv_group_num, "field 'tvGroupNum'");
    }

    public static void reset(MutualconcernFragment target) {
        target.mgRecy = null;
        target.mgSwp = null;
        target.tvGroupNum = null;
    }
}
