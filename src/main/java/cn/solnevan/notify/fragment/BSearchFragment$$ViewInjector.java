/*
 * Binds the two views of BSearchFragment: inject looks up rv_reminds_current and swp as required
 * views in the given source and casts them onto the fragment's fields. reset nulls both fields,
 * which the fragment's callbacks check to tell that the view is gone.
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
public class BSearchFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BSearchFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_reminds_current, "field 'rvRemindsCurrent'");
    target.rvRemindsCurrent = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swp, "field 'swp'");
    target.swp = (SwipeRefreshLayout) view;
  }

  public static void reset(BSearchFragment target) {
    target.rvRemindsCurrent = null;
    target.swp = null;
  }
}
