/*
 * Binds the invoice detail screen's views to DianzidetailActivity. inject looks up each layout id
 * in source through the Finder, casts the view and stores it in the activity's matching field.
 * reset nulls those same fields so the activity no longer holds the views.
 */
package cn.solnevan.pay.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class DianzidetailActivity$$ViewInjector {
  /**
   * Every lookup is required, so ButterKnife throws if any id is absent from source, and the last
   * argument names the field in that error. A view of a different type than its field fails at the
   * cast.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.pay.activity.DianzidetailActivity target, Object source) {
    target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
    target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.tvNum = (TextView) finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvSum = (TextView) finder.findRequiredView(source, R.id.tv_sum, "field 'tvSum'");
    target.tvContant = (TextView) finder.findRequiredView(source, R.id.tv_contant, "field 'tvContant'");
    target.tvMoney = (TextView) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
  }

  /**
   * Clears the same eleven fields that inject assigns. After this call, any code that touches them
   * gets null.
   */
  public static void reset(cn.solnevan.pay.activity.DianzidetailActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.tvNum = null;
    target.tvSum = null;
    target.tvContant = null;
    target.tvMoney = null;
  }
}
