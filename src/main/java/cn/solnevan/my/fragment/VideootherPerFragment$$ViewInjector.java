/*
 * Binds the two views of VideootherPerFragment: inject looks up R.id.recy and R.id.swip in source
 * through the finder, which requires both views to exist, and casts them into recy and swip; reset
 * sets both fields back to null.
 */
package cn.solnevan.my.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class VideootherPerFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final VideootherPerFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recy, "field 'recy'");
    target.recy = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swip, "field 'swip'");
    target.swip = (SwipeRefreshLayout) view;
  }

  public static void reset(VideootherPerFragment target) {
    target.recy = null;
    target.swip = null;
  }
}
