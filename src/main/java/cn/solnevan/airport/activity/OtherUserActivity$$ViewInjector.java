/*
 * Connects the view fields of OtherUserActivity to the views of its layout and later clears them
 * again. inject looks up each id through the ButterKnife finder on the given source and casts the
 * view to the field's declared type. reset sets the same fields back to null. OtherUserActivity
 * fills these fields by calling ButterKnife.inject(this) in onCreate, after super.onCreate.
 */
package cn.solnevan.airport.activity;

import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class OtherUserActivity$$ViewInjector {
  /**
   * findRequiredView makes a missing id fail at once instead of leaving a null field, and the
   * quoted text names the field in that failure. Each cast throws ClassCastException if the layout
   * holds a different view type under that id, so the field types and the layout must agree.
   */
  public static void inject(ButterKnife.Finder finder, final OtherUserActivity target, Object source) {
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
    view = finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.vTitle = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.re_img_head, "field 'reImgHead'");
    target.reImgHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.re_img_head_two, "field 'reImgHeadTwo'");
    target.reImgHeadTwo = (ImageView) view;
    view = finder.findRequiredView(source, R.id.re_tv_name, "field 'reTvName'");
    target.reTvName = (AppCompatTextView) view;
    view = finder.findRequiredView(source, R.id.re_tv_time_edu, "field 'reTvTimeEdu'");
    target.reTvTimeEdu = (AppCompatTextView) view;
    view = finder.findRequiredView(source, R.id.re_tv_address, "field 'reTvAddress'");
    target.reTvAddress = (AppCompatTextView) view;
    view = finder.findRequiredView(source, R.id.re_tv_introduce_myself, "field 'reTvIntroduceMyself'");
    target.reTvIntroduceMyself = (AppCompatTextView) view;
    view = finder.findRequiredView(source, R.id.img_works_other, "field 'imgWorksOther'");
    target.imgWorksOther = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rl_otehr_works, "field 'rlOtehrWorks'");
    target.rlOtehrWorks = (RelativeLayout) view;
  }

  /**
   * Nulls all fourteen fields assigned in inject, so the activity keeps no references to the views
   * afterwards.
   */
  public static void reset(OtherUserActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.vTitle = null;
    target.reImgHead = null;
    target.reImgHeadTwo = null;
    target.reTvName = null;
    target.reTvTimeEdu = null;
    target.reTvAddress = null;
    target.reTvIntroduceMyself = null;
    target.imgWorksOther = null;
    target.rlOtehrWorks = null;
  }
}
