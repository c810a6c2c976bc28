/*
 * Binds the three views the works fragment uses. Each one is looked up by id in source through the
 * ButterKnife finder and cast to its field's type, and reset sets the same fields back to null.
 */
package cn.solnevan.airport.workfg;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife.Finder;

import cn.solnevan.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorkrecomeFrag$$ViewInjector {
  public static void inject(Finder finder, final WorkrecomeFrag target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.air_job_work_recy, "field 'airJobWorkRecy'");
    target.airJobWorkRecy = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.top_one, "field 'topOne'");
    target.topOne = (ImageView) view;
    view = finder.findRequiredView(source, R.id.air_job_swip, "field 'airJobSwip'");
    target.airJobSwip = (SmartRefreshLayout) view;
  }

  public static void reset(WorkrecomeFrag target) {
    target.airJobWorkRecy = null;
    target.topOne = null;
    target.airJobSwip = null;
  }
}
