/*
 * Binds the activity's views and clicks. inject looks up ten views in source by id through the
 * finder, casts each one to its field type and stores it on the target. It also attaches click
 * listeners to three of them (tv_left, tv_cancel and tv_selected), and all three forward the
 * clicked view to target.onViewClicked, which tells them apart by id. reset drops all ten
 * references. inject must run before the target reads any of these fields, and after reset the
 * fields are null until the next inject.
 */
package cn.solnevan.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;
import cn.solnevan.widget.SlideSelectorView;

public class SelectedCardActivity$$ViewInjector {
  /**
   * The third argument of each lookup names the field and, for the clickable views, the handler
   * method that the view is bound to.
   */
  public static void inject(ButterKnife.Finder finder, final SelectedCardActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = (TextView) view;
    // The listener captures target, so clicks reach the same activity instance that received the
    // fields.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.fl_card4, "field 'flCard4'");
    target.flCard4 = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.fl_card3, "field 'flCard3'");
    target.flCard3 = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.fl_card2, "field 'flCard2'");
    target.flCard2 = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.fl_card1, "field 'flCard1'");
    target.flCard1 = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.ssv_selector, "field 'ssvSelector'");
    target.ssvSelector = (SlideSelectorView) view;
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_selected, "field 'tvSelected' and method 'onViewClicked'");
    target.tvSelected = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the click listeners attached in inject stay on the views.
   */
  public static void reset(SelectedCardActivity target) {
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.flCard4 = null;
    target.flCard3 = null;
    target.flCard2 = null;
    target.flCard1 = null;
    target.ssvSelector = null;
    target.tvCancel = null;
    target.tvSelected = null;
  }
}
