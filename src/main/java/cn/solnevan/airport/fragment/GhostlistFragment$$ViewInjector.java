/*
 * Binds the three views GhostlistFragment reads by resource id to its package-visible fields,
 * casting each to its widget type, and nulls them again on reset.
 */
package cn.solnevan.airport.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GhostlistFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.fragment.GhostlistFragment target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, and the quoted field name goes into that error
    // message.
    view = finder.findRequiredView(source, R.id.air_job_work_recy, "field 'airJobWorkRecy'");
    target.airJobWorkRecy = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.top_one, "field 'topOne'");
    target.topOne = (ImageView) view;
    view = finder.findRequiredView(source, R.id.air_job_swip, "field 'airJobSwip'");
    target.airJobSwip = (SmartRefreshLayout) view;
  }

  public static void reset(cn.solnevan.airport.fragment.GhostlistFragment target) {
    // Runs from the fragment's onDestroyView, so the fragment holds no widget references once its
    // view is gone.
    target.airJobWorkRecy = null;
    target.topOne = null;
    target.airJobSwip = null;
  }
}
