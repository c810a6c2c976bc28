/*
 * Binds each view field of PayActivity to its view in the layout, and clears those fields again.
 * inject looks up every id through the ButterKnife finder, casts the view to the field's declared
 * type and assigns it. reset sets the same fields back to null. inject can only succeed once the
 * activity's layout exists. reset lets the activity drop its view references when the binding is
 * released.
 */
package cn.solnevan.pay.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class PayActivity$$ViewInjector {
  /**
   * source is the object the finder searches for ids, such as the activity or a root view. Every
   * lookup is required, so a missing id stops injection with an error that names the field given
   * in the description string.
   */
  public static void inject(ButterKnife.Finder finder, final PayActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    // Each cast must match the class the layout declares for that id, or this assignment throws
    // ClassCastException; for this id the layout must provide a TextView.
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
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_ali_pay, "field 'rlAliPay'");
    target.rlAliPay = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_wx_pay, "field 'rlWxPay'");
    target.rlWxPay = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = (TextView) view;
    view = finder.findRequiredView(source, R.id.pay_money, "field 'payMoney'");
    target.payMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_ali, "field 'imgAli'");
    target.imgAli = (ImageView) view;
    view = finder.findRequiredView(source, R.id.img_wx, "field 'imgWx'");
    target.imgWx = (ImageView) view;
    // btPay is the view whose click starts payment in PayActivity; its listener is attached in
    // initView, which needs this lookup to have filled the field.
    view = finder.findRequiredView(source, R.id.bt_pay, "field 'btPay'");
    target.btPay = (Button) view;
    view = finder.findRequiredView(source, R.id.img_yue, "field 'imgYue'");
    target.imgYue = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rl_yue_pay, "field 'rlYuePay'");
    target.rlYuePay = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvyu, "field 'tvyu'");
    target.tvyu = (TextView) view;
    view = finder.findRequiredView(source, R.id.bl_tv, "field 'blTv'");
    target.blTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.coor, "field 'coor'");
    // coor is the CoordinatorLayout that PayActivity uses as the anchor for its insufficient-funds
    // snackbars.
    target.coor = (CoordinatorLayout) view;
    view = finder.findRequiredView(source, R.id.tv_yj, "field 'tvYj'");
    target.tvYj = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_hyj, "field 'tvHyj'");
    target.tvHyj = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvpt, "field 'tvpt'");
    target.tvpt = (TextView) view;
    view = finder.findRequiredView(source, R.id.pt_tv, "field 'ptTv'");
    target.ptTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_pt, "field 'imgPt'");
    target.imgPt = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rl_pt_pay, "field 'rlPtPay'");
    target.rlPtPay = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_dyzk, "field 'tvDyzk'");
    target.tvDyzk = (TextView) view;
  }

  /**
   * Nulls exactly the fields inject sets, in the same order, so the activity no longer holds views
   * from the released layout; any field added to inject needs a matching line here.
   */
  public static void reset(PayActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.tvName = null;
    target.tvMoney = null;
    target.rlAliPay = null;
    target.rlWxPay = null;
    target.tv = null;
    target.payMoney = null;
    target.imgAli = null;
    target.imgWx = null;
    target.btPay = null;
    target.imgYue = null;
    target.rlYuePay = null;
    target.tvState = null;
    target.tvyu = null;
    target.blTv = null;
    target.coor = null;
    target.tvYj = null;
    target.tvHyj = null;
    target.tvpt = null;
    target.ptTv = null;
    target.imgPt = null;
    target.rlPtPay = null;
    target.tvDyzk = null;
  }
}
