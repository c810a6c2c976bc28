/*
 * Looks up rv_reminds_current and swp in the source and assigns them to CRemindFragment's fields,
 * and findRequiredView throws if either id is missing. reset sets both back to null when the
 * fragment's view is destroyed.
 */
package cn.solnevan.notify.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class CRemindFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final CRemindFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_reminds_current, "field 'rvRemindsCurrent'");
        target.rvRemindsCurrent = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.swp, "field 'swp'");
        target.swp = (SwipeRefreshLayout) view;
    }

    public static void reset(CRemindFragment target) {
        target.rvRemindsCurrent = null;
        target.swp = null;
    }
}
