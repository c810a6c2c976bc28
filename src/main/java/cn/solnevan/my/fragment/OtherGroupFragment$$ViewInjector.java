/*
 * Binds OtherGroupFragment's recy and swip fields to the RecyclerView and SwipeRefreshLayout with
 * those ids via ButterKnife's Finder; reset nulls both.
 */
package cn.solnevan.my.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class OtherGroupFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.my.fragment.OtherGroupFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recy, "field 'recy'");
    target.recy = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swip, "field 'swip'");
    target.swip = (SwipeRefreshLayout) view;
  }

  /**
   * After reset, both fields stay null until inject runs again, which is why the fragment
   * null-checks swip.
   */
  public static void reset(cn.solnevan.my.fragment.OtherGroupFragment target) {
    target.recy = null;
    target.swip = null;
  }
}
