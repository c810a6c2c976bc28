/*
 * Binds the views of the push-video screen into a PushVideoActivity. inject looks up each of eight
 * ids through the ButterKnife Finder and casts the result into the matching field, and reset sets
 * those same eight fields back to null.
 */
package cn.solnevan.my.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class PushVideoActivity$$ViewInjector {
  /**
   * Each lookup passes a field description that findRequiredView uses when the id is absent. A
   * view of a different class than its field makes the cast throw ClassCastException.
   */
  public static void inject(final ButterKnife.Finder finder, final cn.solnevan.my.activity.PushVideoActivity target, Object source) {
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
    view = finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
    target.imgRightFore = (TextView) view;
    view = finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.vTitle = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.ier_frag, "field 'ierFrag'");
    target.ierFrag = (FrameLayout) view;
  }

  /**
   * Drops every reference that inject set, so the activity no longer holds its views.
   */
  public static void reset(cn.solnevan.my.activity.PushVideoActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.ierFrag = null;
  }
}
