/*
 * Binds the RecyclerView and SwipeRefreshLayout fields of WorksNewFrag by view id from the
 * inflated layout, and sets both back to null on reset.
 */
package cn.solnevan.airport.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class WorksNewFrag$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.fragment.WorksNewFrag target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recy, "field 'recy'");
    // The cast assumes the view with id recy in that layout is a RecyclerView.
    target.recy = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swip, "field 'swip'");
    target.swip = (SwipeRefreshLayout) view;
  }

  public static void reset(cn.solnevan.airport.fragment.WorksNewFrag target) {
    target.recy = null;
    target.swip = null;
  }
}
