/*
 * Binds MyUploadAlbumActivity's view fields to the views of its layout through ButterKnife's
 * Finder, and clears them again. inject looks up each id in source with findRequiredView, which
 * fails with the given field description when the id is absent, then casts the view to the field's
 * type. reset sets every field back to null so the activity no longer references its views. The
 * fields are package-private, which lets this class in the same package assign them directly.
 */
package cn.solnevan.my.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class MyUploadAlbumActivity$$ViewInjector {
  /**
   * Each cast assumes the layout declares that id with a matching widget type; any other type
   * throws ClassCastException here. The order of the lookups does not matter.
   */
  public static void inject(ButterKnife.Finder finder, final MyUploadAlbumActivity target, Object source) {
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
   * Any code that reads these fields after this call gets null.
   */
  public static void reset(MyUploadAlbumActivity target) {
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
