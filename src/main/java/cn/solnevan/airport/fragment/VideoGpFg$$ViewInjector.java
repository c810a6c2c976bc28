/*
 * Binds VideoGpFg's list and refresh views: inject looks each one up by id through the ButterKnife
 * finder, which fails if a required view is missing, and reset sets both fields back to null.
 */
package cn.solnevan.airport.fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class VideoGpFg$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.fragment.VideoGpFg target, Object source) {
        target.recy = (RecyclerView) finder.findRequiredView(source, R.id.recy, "field 'recy'");
        target.swip = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.swip, "field 'swip'");
    }

    public static void reset(cn.solnevan.airport.fragment.VideoGpFg target) {
        target.recy = null;
        target.swip = null;
    }
}
