/*
 * Binds the layout's views by id into SubscribeSetActivity's package-private fields, and later
 * clears them. The inject and reset methods touch the same eleven fields.
 */
package cn.solnevan.airport.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class SubscribeSetActivity$$ViewInjector {
  /**
   * Each findRequiredView fails with the quoted field name when its id is missing from source. The
   * casts must match the widget types in the layout.
   */
  public static void inject(ButterKnife.Finder finder, final SubscribeSetActivity target, Object source) {
    target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
    target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.ivSelect = (ImageView) finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'");
    target.tvSetPrice = (TextView) finder.findRequiredView(source, R.id.tv_set_price, "field 'tvSetPrice'");
    target.tvMoney = (TextView) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.llMoney = (LinearLayout) finder.findRequiredView(source, R.id.ll_money, "field 'llMoney'");
  }

  /**
   * Nulls every bound field so the activity keeps no views once reset runs.
   */
  public static void reset(SubscribeSetActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.ivSelect = null;
    target.tvSetPrice = null;
    target.tvMoney = null;
    target.llMoney = null;
  }
}
