/*
 * Copies the list and pull-to-refresh views from the inflated layout into MyBuyVideoFragment's
 * recy and swip fields, and reset sets both back to null. findRequiredView fails when either id is
 * missing, so the layout must contain both views.
 */
package cn.solnevan.my.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class MyBuyVideoFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.my.fragment.MyBuyVideoFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recy, "field 'recy'");
    target.recy = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swip, "field 'swip'");
    target.swip = (SwipeRefreshLayout) view;
  }

  public static void reset(cn.solnevan.my.fragment.MyBuyVideoFragment target) {
    target.recy = null;
    target.swip = null;
  }
}
