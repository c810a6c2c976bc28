/*
 * Copies the grid's RecyclerView and SwipeRefreshLayout from the inflated layout into
 * MyCollectGhostPerFragment's gpRecy and gpSwp fields, and reset sets both back to null.
 * findRequiredView fails if either gp_recy or gp_swp is missing from the layout.
 */
package cn.solnevan.my.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class MyCollectGhostPerFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.my.fragment.MyCollectGhostPerFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gp_recy, "field 'gpRecy'");
    target.gpRecy = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.gp_swp, "field 'gpSwp'");
    target.gpSwp = (SwipeRefreshLayout) view;
  }

  public static void reset(cn.solnevan.my.fragment.MyCollectGhostPerFragment target) {
    target.gpRecy = null;
    target.gpSwp = null;
  }
}
