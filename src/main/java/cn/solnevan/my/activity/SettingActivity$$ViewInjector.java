/*
 * Connects SettingActivity's fifteen view fields and its click handling to the inflated layout,
 * and clears them again. inject finds each view by id through the Finder, casts it to the field's
 * declared type and stores it. Twelve of the views also get a listener that hands the click to
 * target.onViewClicked, matching the ids in that method's @OnClick list. tvTitle, tvRight and
 * llHelpMore are bound without a listener. reset nulls the same fields.
 */
package cn.solnevan.my.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class SettingActivity$$ViewInjector {
  /**
   * target is final so every anonymous listener can hold it. All twelve listeners share one body,
   * because the activity's switch on view.getId() decides what each click does. findRequiredView
   * raises an error naming the quoted field when source lacks the id; fields bound before that
   * point stay set.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.my.activity.SettingActivity target, Object source) {
    View view;
    // Each cast assumes the layout widget matches the field type; a mismatch throws
    // ClassCastException here rather than later in the activity.
    view = (View) finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = (TextView) view;
    // tv_clear, tv_help_more and the five content rows all route through the same onViewClicked,
    // which tells them apart by id.
    view = (View) finder.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_help_more, "field 'tvHelpMore' and method 'onViewClicked'");
    target.tvHelpMore = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onViewClicked'");
    target.tvFeedback = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_apply_job, "field 'tvApplyJob' and method 'onViewClicked'");
    target.tvApplyJob = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_audit, "field 'tvAudit' and method 'onViewClicked'");
    target.tvAudit = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_get_out, "field 'tvGetOut' and method 'onViewClicked'");
    target.tvGetOut = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_resume, "field 'tvResume' and method 'onViewClicked'");
    target.tvResume = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_other, "field 'tvOther' and method 'onViewClicked'");
    target.tvOther = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // llHelpMore is the section that tv_help_more shows and hides, so it needs no listener of its
    // own.
    view = (View) finder.findRequiredView(source, R.id.ll_help_more, "field 'llHelpMore'");
    target.llHelpMore = (LinearLayout) view;
    // The remaining rows are bound the same way. Their order here only decides which missing id is
    // reported first.
    view = (View) finder.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onViewClicked'");
    target.tvAboutUs = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_change_identity, "field 'tvChangeIdentity' and method 'onViewClicked'");
    target.tvChangeIdentity = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Drops the activity's view references. The listeners set in inject are not removed and still
   * point at target.
   */
  public static void reset(cn.solnevan.my.activity.SettingActivity target) {
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvClear = null;
    target.tvHelpMore = null;
    target.tvFeedback = null;
    target.tvApplyJob = null;
    target.tvAudit = null;
    target.tvGetOut = null;
    target.tvResume = null;
    target.tvOther = null;
    target.llHelpMore = null;
    target.tvAboutUs = null;
    target.tvChangeIdentity = null;
    target.tvLogout = null;
  }
}
