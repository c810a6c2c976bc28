/*
 * Binds the activity's annotated view fields: inject looks up each view by id in the source and
 * stores it, cast to the field's type, into the target, and reset clears those same fields again.
 */
package cn.solnevan.airport.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class OtehrWorksListActivity$$ViewInjector {
  /**
   * Every lookup uses findRequiredView, so a layout missing any of these ids fails binding with
   * the field name in the message instead of leaving a null field.
   */
  public static void inject(ButterKnife.Finder finder, final OtehrWorksListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.imgCancel = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightThree = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightOne = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightTwo = (TextView) view;
    view = finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.vTitle = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.air_job_work_recy, "field 'airJobWorkRecy'");
    target.airJobWorkRecy = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.air_job_swip, "field 'airJobSwip'");
    target.airJobSwip = (SwipeRefreshLayout) view;
  }

  /**
   * Sets each bound view field back to null so the activity stops referring to those views; its
   * other fields are left alone.
   */
  public static void reset(OtehrWorksListActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.vTitle = null;
    target.airJobWorkRecy = null;
    target.airJobSwip = null;
  }
}
