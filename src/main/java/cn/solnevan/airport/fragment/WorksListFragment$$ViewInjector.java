/*
 * Binds three views of WorksListFragment from its layout and casts each found view to its field
 * type; findRequiredView fails at injection if an id is absent. reset nulls the same three fields.
 */
package cn.solnevan.airport.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorksListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.fragment.WorksListFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.air_job_work_recy, "field 'airJobWorkRecy'");
    target.airJobWorkRecy = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.top_one, "field 'topOne'");
    target.topOne = (ImageView) view;
    view = finder.findRequiredView(source, R.id.air_job_swip, "field 'airJobSwip'");
    target.airJobSwip = (SmartRefreshLayout) view;
  }

  /**
   * Called from onDestroyView, so the fragment keeps no references to views of a destroyed layout.
   */
  public static void reset(cn.solnevan.airport.fragment.WorksListFragment target) {
    target.airJobWorkRecy = null;
    target.topOne = null;
    target.airJobSwip = null;
  }
}
