/*
 * Binds and unbinds the two views of WorksHotFrag. inject finds the RecyclerView and the
 * SwipeRefreshLayout by id in source through the Finder and stores them in recy and swip, and
 * reset sets both fields back to null.
 */
package cn.solnevan.airport.fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class WorksHotFrag$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WorksHotFrag target, Object source) {
    target.recy = (RecyclerView) finder.findRequiredView(source, R.id.recy, "field 'recy'");
    target.swip = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.swip, "field 'swip'");
  }

  public static void reset(WorksHotFrag target) {
    target.recy = null;
    target.swip = null;
  }
}
