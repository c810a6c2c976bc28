/*
 * ButterKnife binder for InterestPcActivity: inject looks up each title-bar, list and refresh view
 * by id from the source and assigns it to the activity's package-private fields. reset sets the
 * same fields back to null.
 */
package cn.solnevan.airport.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class InterestPcActivity$$ViewInjector {
  /**
   * findRequiredView fails with the quoted field description if the id is missing from the source
   * layout, so every id here must exist in the activity's layout.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.activity.InterestPcActivity target, Object source) {
    target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
    target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.recy = (RecyclerView) finder.findRequiredView(source, R.id.recy, "field 'recy'");
    target.swip = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.swip, "field 'swip'");
  }

  /**
   * After this runs, any callback that touches these fields, such as swip or recy, would see null.
   */
  public static void reset(cn.solnevan.airport.activity.InterestPcActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.recy = null;
    target.swip = null;
  }
}
