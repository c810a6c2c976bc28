/*
 * Binds the two views MyCollectPointFragment needs into its package-private fields, and clears
 * them again on reset.
 */
package cn.solnevan.my.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class MyCollectPointFragment$$ViewInjector {
  /**
   * Each id must resolve in source or ButterKnife's finder throws, naming the quoted field; the
   * casts assume the layout's view types.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.my.fragment.MyCollectPointFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.collect_recy, "field 'collectRecy'");
    target.collectRecy = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.collect_swp, "field 'collectSwp'");
    target.collectSwp = (SwipeRefreshLayout) view;
  }

  public static void reset(cn.solnevan.my.fragment.MyCollectPointFragment target) {
    target.collectRecy = null;
    target.collectSwp = null;
  }
}
