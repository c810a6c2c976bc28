/*
 * Binds the views of CoorSuccessActivity's layout to its annotated fields and clears them again.
 * inject resolves each id through the ButterKnife Finder against the given source and casts the
 * result to the field's declared type, and reset nulls the same fields.
 */
package cn.solnevan.airport.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class CoorSuccessActivity$$ViewInjector {
  /**
   * Every lookup uses findRequiredView, so an id missing from source fails with the quoted field
   * description instead of leaving a field null. Each cast must match the field type declared in
   * CoorSuccessActivity, so v_title must be a RelativeLayout and the other eight ids must be
   * TextViews.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.activity.CoorSuccessActivity target, Object source) {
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
    view = finder.findRequiredView(source, R.id.view_details, "field 'viewDetails'");
    target.viewDetails = (TextView) view;
    view = finder.findRequiredView(source, R.id.funds_managed, "field 'fundsManaged'");
    target.fundsManaged = (TextView) view;
  }

  /**
   * Nulls the same nine fields that inject assigns, so the activity holds no view references
   * afterwards. Any view added to inject needs a matching line here.
   */
  public static void reset(cn.solnevan.airport.activity.CoorSuccessActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.viewDetails = null;
    target.fundsManaged = null;
  }
}
