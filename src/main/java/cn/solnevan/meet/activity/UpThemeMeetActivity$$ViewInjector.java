/*
 * Binds views for UpThemeMeetActivity in the ButterKnife style. inject looks up each required view
 * by its resource id in the given source, casts it to the field's type and assigns it to the
 * activity. reset sets the same fields back to null. The activity calls ButterKnife.inject(this)
 * in onCreate, and ButterKnife finds this class by its name.
 */
package cn.solnevan.meet.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.caltezo.view.MyRecyclerView;
import cn.solnevan.R;

public class UpThemeMeetActivity$$ViewInjector {
  /**
   * findRequiredView fails when the id is not in the layout, and its description string names the
   * field in that error. Each cast must match the widget type declared in the layout.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.meet.activity.UpThemeMeetActivity target, Object source) {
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
    view = finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
    target.etInput = (EditText) view;
    view = finder.findRequiredView(source, R.id.rv_photo, "field 'rvPhoto'");
    target.rvPhoto = (MyRecyclerView) view;
  }

  /**
   * Clears the same nine fields that inject assigns, so no view is still held through the
   * activity's fields.
   */
  public static void reset(cn.solnevan.meet.activity.UpThemeMeetActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.etInput = null;
    target.rvPhoto = null;
  }
}
