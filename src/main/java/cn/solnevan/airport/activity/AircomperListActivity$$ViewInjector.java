/*
 * Binds the views of the card list screen to the activity's fields and clears them again. inject
 * looks up each view by id in source, casts it to the field's widget type and stores it on the
 * target. It fails with the quoted field name when an id is missing. reset sets the same nine
 * fields back to null.
 */
package cn.solnevan.airport.activity;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class AircomperListActivity$$ViewInjector {
  /**
   * The ids and casts here must match the layout: a view of another widget type fails its cast
   * when inject runs.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.activity.AircomperListActivity target, Object source) {
    target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.recyComper = (RecyclerView) finder.findRequiredView(source, R.id.recy_comper, "field 'recyComper'");
    target.allLayout = (LinearLayout) finder.findRequiredView(source, R.id.allLayout, "field 'allLayout'");
    target.swip = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.swip, "field 'swip'");
  }

  /**
   * After reset every bound field is null until inject runs again, so no view code may run in
   * between.
   */
  public static void reset(cn.solnevan.airport.activity.AircomperListActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.vTitle = null;
    target.recyComper = null;
    target.allLayout = null;
    target.swip = null;
  }
}
