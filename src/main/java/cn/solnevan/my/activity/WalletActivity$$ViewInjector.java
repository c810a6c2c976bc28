/*
 * Looks up each view of the wallet screen in the inflated layout and stores it in the matching
 * field of the WalletActivity. Three of those views, the cancel, report and task views, also get
 * click listeners that forward to the activity's onViewClicked. reset nulls the same fields that
 * inject fills. inject can only succeed once the layout is in place, because every lookup is
 * required.
 */
package cn.solnevan.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

// Generated code from Butter Knife. Do not modify!
public class WalletActivity$$ViewInjector {
  /**
   * Each findRequiredView call fails with the given description when the id is absent from the
   * layout. Each cast fails if the layout declares a different view type. So a renamed or retyped
   * view in the layout breaks injection at the first mismatch.
   */
  public static void inject(ButterKnife.Finder finder, final WalletActivity target, Object source) {
    // Reused only for the three views that need both a field and a listener, so the listener can
    // be attached after the cast.
    View view;
    view = finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onViewClicked'");
    target.imgCancel = (TextView) view;
    // The listener passes the clicked view itself, and onViewClicked tells the three sources apart
    // by its id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    // Same pattern as the cancel view: store the field, then route clicks to onViewClicked.
    view = finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore' and method 'onViewClicked'");
    target.imgRightFore = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.gradeIv = (ImageView) finder.findRequiredView(source, R.id.grade_iv, "field 'gradeIv'");
    target.tvTaskNum = (TextView) finder.findRequiredView(source, R.id.tv_task_num, "field 'tvTaskNum'");
    target.gradeSeekbar = (SeekBar) finder.findRequiredView(source, R.id.grade_seekbar, "field 'gradeSeekbar'");
    target.rlHead = (RelativeLayout) finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.gradeNum = (TextView) finder.findRequiredView(source, R.id.grade_num, "field 'gradeNum'");
    // Third and last clickable view; every other view below is bound as a field only.
    view = finder.findRequiredView(source, R.id.iv_task, "field 'ivTask' and method 'onViewClicked'");
    target.ivTask = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.llHeader = (LinearLayout) finder.findRequiredView(source, R.id.ll_header, "field 'llHeader'");
    target.rvContent = (RecyclerView) finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.tvEmpty = (TextView) finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.rlRecord = (RelativeLayout) finder.findRequiredView(source, R.id.rl_record, "field 'rlRecord'");
    target.allLayout = (LinearLayout) finder.findRequiredView(source, R.id.allLayout, "field 'allLayout'");
  }

  /**
   * Clears all 18 fields set by inject, so the activity stops holding the views. Listeners already
   * set on the views are left attached.
   */
  public static void reset(WalletActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.gradeIv = null;
    target.tvTaskNum = null;
    target.gradeSeekbar = null;
    target.rlHead = null;
    target.gradeNum = null;
    target.ivTask = null;
    target.llHeader = null;
    target.rvContent = null;
    target.tvEmpty = null;
    target.rlRecord = null;
    target.allLayout = null;
  }
}
