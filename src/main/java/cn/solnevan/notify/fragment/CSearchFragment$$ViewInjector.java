/*
 * Binds CSearchFragment's views. inject requires rv_reminds_current and swp in the given source
 * and assigns them to the fragment's fields after casting. reset nulls both, and the fragment's
 * reply handlers use that null to skip work once the view is gone.
 */
package cn.solnevan.notify.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import cn.solnevan.R;

/**
 * Class file Generate by ButterKnife
 */
public class CSearchFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CSearchFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_reminds_current, "field 'rvRemindsCurrent'");
    target.rvRemindsCurrent = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swp, "field 'swp'");
    target.swp = (SwipeRefreshLayout) view;
  }

  public static void reset(CSearchFragment target) {
    target.rvRemindsCurrent = null;
    target.swp = null;
  }
}
