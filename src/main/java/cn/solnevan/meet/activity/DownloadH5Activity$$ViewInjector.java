/*
 * Binds DownloadH5Activity's eight view fields to views found by resource id. inject looks up each
 * required view in source through the ButterKnife Finder, casts it to the field's type and stores
 * it on target. reset sets the same fields back to null, so the activity no longer holds those
 * view references.
 */
package cn.solnevan.meet.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class DownloadH5Activity$$ViewInjector {
  /**
   * findRequiredView throws when the id is not found in source, and its message names the quoted
   * field. A view of a different class fails at the cast instead.
   */
  public static void inject(ButterKnife.Finder finder, final DownloadH5Activity target, Object source) {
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
    view = finder.findRequiredView(source, R.id.showdiarys, "field 'showdiarys'");
    target.showdiarys = (WebView) view;
  }

  public static void reset(DownloadH5Activity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.showdiarys = null;
  }
}
