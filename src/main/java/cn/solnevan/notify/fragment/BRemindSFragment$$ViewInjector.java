/*
 * Sets BRemindSFragment's rvRemindsCurrent and swp from the views with ids rv_reminds_current and
 * swp in the source, and findRequiredView throws if either id is missing. reset nulls both fields
 * when the fragment's view is destroyed.
 */
package cn.solnevan.notify.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class BRemindSFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final BRemindSFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_reminds_current, "field 'rvRemindsCurrent'");
        target.rvRemindsCurrent = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.swp, "field 'swp'");
        target.swp = (SwipeRefreshLayout) view;
    }

    public static void reset(BRemindSFragment target) {
        target.rvRemindsCurrent = null;
        target.swp = null;
    }
}
