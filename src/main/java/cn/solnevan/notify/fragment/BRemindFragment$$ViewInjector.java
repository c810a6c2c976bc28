/*
 * Looks up rv_reminds_current and swp in the given source and stores them in BRemindFragment's
 * package-private fields; findRequiredView throws if either id is missing. reset sets both fields
 * back to null, so the fragment stops holding views that have been torn down.
 */
package cn.solnevan.notify.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class BRemindFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final BRemindFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_reminds_current, "field 'rvRemindsCurrent'");
        target.rvRemindsCurrent = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.swp, "field 'swp'");
        target.swp = (SwipeRefreshLayout) view;
    }

    public static void reset(BRemindFragment target) {
        target.rvRemindsCurrent = null;
        target.swp = null;
    }
}
