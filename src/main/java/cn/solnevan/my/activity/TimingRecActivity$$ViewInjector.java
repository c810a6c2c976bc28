/*
 * Connects TimingRecActivity's view fields to the views of its layout, and later detaches them.
 * inject looks up each view by its resource id through the given finder, casts it to the field's
 * type and stores it on the target. reset sets those same fields back to null. The activity's own
 * code reads these fields, so inject has to run before any of them is used, and nothing should
 * touch them after reset.
 */
package cn.solnevan.my.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

/**
 * Writes straight into the activity's package-private fields, which is why it sits in the same
 * package as TimingRecActivity.
 */
public class TimingRecActivity$$ViewInjector {
  /**
   * findRequiredView throws if the layout has no view with the given id, and puts the quoted field
   * description into the error message. So every one of these 25 views must exist in the layout. A
   * view whose class does not fit its field fails the cast with a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.my.activity.TimingRecActivity target, Object source) {
    target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
    target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.rechargeRecy = (RecyclerView) finder.findRequiredView(source, R.id.recharge_recy, "field 'rechargeRecy'");
    target.nextDj = (TextView) finder.findRequiredView(source, R.id.next_dj, "field 'nextDj'");
    target.tvyu = (TextView) finder.findRequiredView(source, R.id.tvyu, "field 'tvyu'");
    target.blTv = (TextView) finder.findRequiredView(source, R.id.bl_tv, "field 'blTv'");
    target.imgYue = (ImageView) finder.findRequiredView(source, R.id.img_yue, "field 'imgYue'");
    target.rlYuePay = (RelativeLayout) finder.findRequiredView(source, R.id.rl_yue_pay, "field 'rlYuePay'");
    target.tvpt = (TextView) finder.findRequiredView(source, R.id.tvpt, "field 'tvpt'");
    target.ptTv = (TextView) finder.findRequiredView(source, R.id.pt_tv, "field 'ptTv'");
    target.imgPt = (ImageView) finder.findRequiredView(source, R.id.img_pt, "field 'imgPt'");
    target.rlPtPay = (RelativeLayout) finder.findRequiredView(source, R.id.rl_pt_pay, "field 'rlPtPay'");
    target.imgAli = (ImageView) finder.findRequiredView(source, R.id.img_ali, "field 'imgAli'");
    target.rlAliPay = (RelativeLayout) finder.findRequiredView(source, R.id.rl_ali_pay, "field 'rlAliPay'");
    target.imgWx = (ImageView) finder.findRequiredView(source, R.id.img_wx, "field 'imgWx'");
    target.rlWxPay = (RelativeLayout) finder.findRequiredView(source, R.id.rl_wx_pay, "field 'rlWxPay'");
    target.coor = (CoordinatorLayout) finder.findRequiredView(source, R.id.coor, "field 'coor'");
    target.tv = (TextView) finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.payMoney = (TextView) finder.findRequiredView(source, R.id.pay_money, "field 'payMoney'");
    target.btPay = (Button) finder.findRequiredView(source, R.id.bt_pay, "field 'btPay'");
  }

  /**
   * Nulls exactly the fields that inject set, so the activity keeps no references to views it no
   * longer shows. Any field added to inject needs a matching line here.
   */
  public static void reset(cn.solnevan.my.activity.TimingRecActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.rechargeRecy = null;
    target.nextDj = null;
    target.tvyu = null;
    target.blTv = null;
    target.imgYue = null;
    target.rlYuePay = null;
    target.tvpt = null;
    target.ptTv = null;
    target.imgPt = null;
    target.rlPtPay = null;
    target.imgAli = null;
    target.rlAliPay = null;
    target.imgWx = null;
    target.rlWxPay = null;
    target.coor = null;
    target.tv = null;
    target.payMoney = null;
    target.btPay = null;
  }
}
