/*
 * Fills SubMyFg's recy and swp fields with the views found under R.id.recy and R.id.swp, casting
 * each, and reset sets both back to null so the fragment stops holding those views.
 */
package cn.solnevan.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class SubMyFg$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.main.fragment.SubMyFg target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recy, "field 'recy'");
    target.recy = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swp, "field 'swp'");
    target.swp = (SwipeRefreshLayout) view;
  }

  public static void reset(cn.solnevan.main.fragment.SubMyFg target) {
    target.recy = null;
    target.swp = null;
  }
}
