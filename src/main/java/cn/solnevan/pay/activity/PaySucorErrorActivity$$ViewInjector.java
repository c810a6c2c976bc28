/*
 * Binds PaySucorErrorActivity's four TextView fields by resource id with findRequiredView, which
 * fails on a missing id; reset nulls the same four fields.
 */
package cn.solnevan.pay.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class PaySucorErrorActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PaySucorErrorActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.tvCancel = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_contant, "field 'tvContant'");
    target.tvContant = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
    target.tvSubmit = (TextView) view;
  }

  /**
   * Each line mirrors one assignment in inject, so keep both lists in step.
   */
  public static void reset(PaySucorErrorActivity target) {
    target.tvCancel = null;
    target.tvTitle = null;
    target.tvContant = null;
    target.tvSubmit = null;
  }
}
