/*
 * Copies the two views CRemindSFragment needs from the inflated layout into its package-private
 * fields, casting each to its widget type, and reset puts both fields back to null.
 */
package cn.solnevan.notify.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

// Generated code from Butter Knife. Do not modify!
public class CRemindSFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.notify.fragment.CRemindSFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_reminds_current, "field 'rvRemindsCurrent'");
    target.rvRemindsCurrent = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swp, "field 'swp'");
    target.swp = (SwipeRefreshLayout) view;
  }

  /**
   * The fragment calls this from onDestroyView, so afterwards swp is null; that is why the
   * fragment's late callbacks test swp before using it.
   */
  public static void reset(cn.solnevan.notify.fragment.CRemindSFragment target) {
    target.rvRemindsCurrent = null;
    target.swp = null;
  }
}
