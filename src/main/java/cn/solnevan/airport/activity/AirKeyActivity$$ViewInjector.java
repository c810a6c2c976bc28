/*
 * Copies the AirKeyActivity views out of a layout source into its fields through ButterKnife's
 * finder, and reset sets those fields back to null.
 */
package cn.solnevan.airport.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class AirKeyActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AirKeyActivity target, Object source) {
    View view;
    // The quoted field name goes into the error that findRequiredView reports when an id is
    // missing. Each cast assumes the view under that id is a TextView, or a RecyclerView for
    // rv_matchs.
    view = finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.imgCancel = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightOne = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightTwo = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_matchs, "field 'rvMatchs'");
    target.rvMatchs = (RecyclerView) view;
  }

  public static void reset(AirKeyActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.rvMatchs = null;
  }
}
