/*
 * Binds SuitabilityFragment's seven view fields: two text buttons, the count label, the seek bar
 * and three toggle images, each looked up by id in the source and cast to its field type.
 */
package cn.solnevan.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class SuitabilityFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.main.fragment.SuitabilityFragment target, Object source) {
    View view;
    // Each lookup uses findRequiredView, so a layout missing any of these ids makes inject throw
    // rather than leave a field null; the quoted field name goes into that error.
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel'");
    target.cancel = (TextView) view;
    view = finder.findRequiredView(source, R.id.determine, "field 'determine'");
    target.determine = (TextView) view;
    view = finder.findRequiredView(source, R.id.sub_num, "field 'subNum'");
    target.subNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.seekbar, "field 'seekbar'");
    target.seekbar = (SeekBar) view;
    view = finder.findRequiredView(source, R.id.img_auto, "field 'imgAuto'");
    target.imgAuto = (ImageView) view;
    view = finder.findRequiredView(source, R.id.img_auto_review, "field 'imgAutoReview'");
    target.imgAutoReview = (ImageView) view;
    view = finder.findRequiredView(source, R.id.img_auto_all, "field 'imgAutoAll'");
    target.imgAutoAll = (ImageView) view;
  }

  /**
   * Nulls every field that inject set, in the same order.
   */
  public static void reset(cn.solnevan.main.fragment.SuitabilityFragment target) {
    target.cancel = null;
    target.determine = null;
    target.subNum = null;
    target.seekbar = null;
    target.imgAuto = null;
    target.imgAutoReview = null;
    target.imgAutoAll = null;
  }
}
