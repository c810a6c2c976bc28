/*
 * Binds the two views of BSearchSFragment. inject looks up rv_reminds_current and swp as required
 * views in the source and casts them onto the fragment's fields; reset sets both to null, and the
 * fragment's reply handlers test swp for null.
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
public class BSearchSFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BSearchSFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_reminds_current, "field 'rvRemindsCurrent'");
    target.rvRemindsCurrent = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swp, "field 'swp'");
    target.swp = (SwipeRefreshLayout) view;
  }

  public static void reset(BSearchSFragment target) {
    target.rvRemindsCurrent = null;
    target.swp = null;
  }
}
