/*
 * Binds the detail screen's widgets from a layout source onto the activity's package-private
 * fields, and clears them again. inject looks up each resource id through the ButterKnife Finder,
 * casts the view to the field's declared widget type and assigns it. reset sets the same 23 fields
 * back to null. Code that reads these fields, such as the activity's initView, dereferences them
 * without null checks, so it depends on inject having run and on reset not having run since.
 */
package cn.solnevan.airport.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

/**
 * Static helper tied to one activity type. It holds no state of its own, so all binding state
 * lives in the target's fields.
 */
public class DesCommentDetailActivity$$ViewInjector {

  /**
   * source is the object the Finder searches, typically the activity itself. findRequiredView
   * fails with an error naming the field in the last argument when the id is missing from the
   * layout. A view whose class does not match the field's type fails at the cast instead. Both
   * failures happen during binding rather than at first use.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.activity.DesCommentDetailActivity target, Object source) {
    target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
    target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.designViewBg = (ImageView) finder.findRequiredView(source, R.id.design_view_bg, "field 'designViewBg'");
    target.tagBt = (TextView) finder.findRequiredView(source, R.id.tag_bt, "field 'tagBt'");
    target.imgStatus = (ImageView) finder.findRequiredView(source, R.id.img_status, "field 'imgStatus'");
    target.designViewTitle = (TextView) finder.findRequiredView(source, R.id.design_view_title, "field 'designViewTitle'");
    target.designViewHead = (ImageView) finder.findRequiredView(source, R.id.design_view_head, "field 'designViewHead'");
    target.designViewName = (TextView) finder.findRequiredView(source, R.id.design_view_name, "field 'designViewName'");
    target.designViewTime = (TextView) finder.findRequiredView(source, R.id.design_view_time, "field 'designViewTime'");
    target.designViewRead = (TextView) finder.findRequiredView(source, R.id.design_view_read, "field 'designViewRead'");
    target.keep = (AppCompatTextView) finder.findRequiredView(source, R.id.keep, "field 'keep'");
    target.keepImg = (ImageView) finder.findRequiredView(source, R.id.keep_img, "field 'keepImg'");
    target.airportWorkTvMsg = (AppCompatTextView) finder.findRequiredView(source, R.id.airport_work_tv_msg, "field 'airportWorkTvMsg'");
    target.workTvImg = (ImageView) finder.findRequiredView(source, R.id.work_tv_img, "field 'workTvImg'");
    target.shareNum = (TextView) finder.findRequiredView(source, R.id.share_num, "field 'shareNum'");
    target.imgShareTv = (ImageView) finder.findRequiredView(source, R.id.img_share_tv, "field 'imgShareTv'");
    target.rlKeep = (RelativeLayout) finder.findRequiredView(source, R.id.rl_keep, "field 'rlKeep'");
    target.llDesignView = (LinearLayout) finder.findRequiredView(source, R.id.ll_design_view, "field 'llDesignView'");
  }

  /**
   * Nulls exactly the fields that inject assigns, so the two lists must stay in step when a view
   * is added or removed.
   */
  public static void reset(cn.solnevan.airport.activity.DesCommentDetailActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.designViewBg = null;
    target.tagBt = null;
    target.imgStatus = null;
    target.designViewTitle = null;
    target.designViewHead = null;
    target.designViewName = null;
    target.designViewTime = null;
    target.designViewRead = null;
    target.keep = null;
    target.keepImg = null;
    target.airportWorkTvMsg = null;
    target.workTvImg = null;
    target.shareNum = null;
    target.imgShareTv = null;
    target.rlKeep = null;
    target.llDesignView = null;
  }
}
