/*
 * Binds MyCollectWorksFragment's list and swipe-refresh fields to views found in a source, and
 * clears them again on reset.
 */
package cn.solnevan.my.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class MyCollectWorksFragment$$ViewInjector {
    /**
     * Each view is looked up by its id as a required view and cast to the type of the field it
     * fills, so both fields are set before the fragment's initView uses them.
     */
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.my.fragment.MyCollectWorksFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.collect_recy_work, "field 'collectRecyWork'");
        target.collectRecyWork = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.mycollect_work_swip, "field 'mycollectWorkSwip'");
        target.mycollectWorkSwip = (SwipeRefreshLayout) view;
    }

    /**
     * Drops both view references. After this the fragment holds no views until the next inject.
     */
    public static void reset(cn.solnevan.my.fragment.MyCollectWorksFragment target) {
        target.collectRecyWork = null;
        target.mycollectWorkSwip = null;
    }
}
