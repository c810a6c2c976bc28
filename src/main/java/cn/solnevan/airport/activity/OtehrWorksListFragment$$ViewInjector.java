/*
 * Binds the fragment's two view fields, the works RecyclerView and its SwipeRefreshLayout, by
 * resource id through the ButterKnife finder. inject fills them from the given source, and reset
 * sets both back to null.
 */
package cn.solnevan.airport.activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class OtehrWorksListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.activity.OtehrWorksListFragment target, Object source) {
    target.airJobWorkRecy = (RecyclerView) finder.findRequiredView(source, R.id.air_job_work_recy, "field 'airJobWorkRecy'");
    target.airJobSwip = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.air_job_swip, "field 'airJobSwip'");
  }

  public static void reset(cn.solnevan.airport.activity.OtehrWorksListFragment target) {
    target.airJobWorkRecy = null;
    target.airJobSwip = null;
  }
}
