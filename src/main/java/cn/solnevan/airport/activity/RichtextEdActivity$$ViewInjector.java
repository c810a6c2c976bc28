/*
 * Binds RichtextEdActivity's package-private view fields by resource id through a ButterKnife
 * Finder, casting each found view to its field's type. reset clears the same fields again.
 */
package cn.solnevan.airport.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;
import cn.solnevan.utils.RichEditor;

/**
 * Injector for cn.solnevan.airport.activity.RichtextEdActivity
 */
public class RichtextEdActivity$$ViewInjector {
  /**
   * source is the object searched for views. findRequiredView fails, putting the quoted field name
   * in its message, when an id is absent. So every id listed here must exist in the inflated
   * layout, and each one must be of the cast type.
   */
  public static void inject(ButterKnife.Finder finder, final RichtextEdActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.re_main_editor, "field 'reMainEditor'");
    target.reMainEditor = (RichEditor) view;
    view = finder.findRequiredView(source, R.id.button_image, "field 'buttonImage'");
    target.buttonImage = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_main_preview, "field 'tvMainPreview'");
    target.tvMainPreview = (TextView) view;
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
  }

  /**
   * Nulls every field that inject assigned, so the activity no longer holds these views.
   */
  public static void reset(RichtextEdActivity target) {
    target.reMainEditor = null;
    target.buttonImage = null;
    target.tvMainPreview = null;
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
  }
}
