/*
 * Binds MyCoorFragment's recycler view and swipe-refresh layout by id, and clears them on reset.
 */
package cn.solnevan.my.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class MyCoorFragment$$ViewInjector {
    /**
     * Each view is looked up as required by its id and cast to the type of the field it fills.
     */
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.my.fragment.MyCoorFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recy, "field 'recy'");
        target.recy = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.swip, "field 'swip'");
        target.swip = (SwipeRefreshLayout) view;
    }

    /**
     * Nulls both fields. The fragment's result callbacks check swip for null before using it.
     */
    public static void reset(cn.solnevan.my.fragment.MyCoorFragment target) {
        target.recy = null;
        target.swip = null;
    }
}
