/*
 * Binds AircomperListFragment's list, swipe layout and root layout: inject finds each required id
 * in the source and casts the view into its field, and reset nulls those fields, which the
 * fragment's null checks on swip then see.
 */
package cn.solnevan.airport.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class AircomperListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.fragment.AircomperListFragment target, Object source) {
    View view;
    // A missing id raises an error that names the field given in the description string.
    view = finder.findRequiredView(source, R.id.recy_comper, "field 'recyComper'");
    target.recyComper = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swip, "field 'swip'");
    target.swip = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.allLayout, "field 'allLayout'");
    target.allLayout = (LinearLayout) view;
  }

  public static void reset(cn.solnevan.airport.fragment.AircomperListFragment target) {
    target.recyComper = null;
    target.swip = null;
    target.allLayout = null;
  }
}
