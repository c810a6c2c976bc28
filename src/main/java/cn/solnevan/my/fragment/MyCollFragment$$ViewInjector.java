/*
 * Copies the collected list's RecyclerView and SwipeRefreshLayout from the inflated layout into
 * MyCollFragment's recyColl and swpColl fields, and reset sets both back to null. findRequiredView
 * fails if the layout lacks recy_coll or swp_coll.
 */
package cn.solnevan.my.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class MyCollFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.my.fragment.MyCollFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recy_coll, "field 'recyColl'");
    target.recyColl = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swp_coll, "field 'swpColl'");
    target.swpColl = (SwipeRefreshLayout) view;
  }

  public static void reset(cn.solnevan.my.fragment.MyCollFragment target) {
    target.recyColl = null;
    target.swpColl = null;
  }
}
