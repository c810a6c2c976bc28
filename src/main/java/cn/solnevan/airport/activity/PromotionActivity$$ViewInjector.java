/*
 * Looks up every view the promotion screen uses in a layout source and stores each one, cast to
 * its widget type, into the matching package-private field of PromotionActivity; reset clears the
 * same fields again. inject must run before the activity touches any of these fields. Both methods
 * list the same 38 fields, and they have to stay in step so that nothing is left bound after
 * reset.
 */
package cn.solnevan.airport.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

/**
 * Holds no state of its own; both methods are static and work only through the target passed in.
 */
public class PromotionActivity$$ViewInjector {
  /**
   * source is the object the views are searched in and goes to the finder unchanged. Each
   * findRequiredView call throws, naming the quoted field, when the id is absent, and a view whose
   * class does not match the cast throws ClassCastException. Fields are written one by one, so a
   * failure part-way leaves the earlier ones already set.
   */
  public static void inject(ButterKnife.Finder finder, final PromotionActivity target, Object source) {
    // imgCancel and all four imgRight fields are cast to TextView, so their views in the layout
    // must be TextView or a subclass.
    target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
    target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.tv = (TextView) finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.changeFans = (ImageView) finder.findRequiredView(source, R.id.change_fans, "field 'changeFans'");
    target.moneyFans = (TextView) finder.findRequiredView(source, R.id.money_fans, "field 'moneyFans'");
    target.tvDx = (TextView) finder.findRequiredView(source, R.id.tv_dx, "field 'tvDx'");
    target.tvs = (TextView) finder.findRequiredView(source, R.id.tvs, "field 'tvs'");
    target.tvsPerson = (TextView) finder.findRequiredView(source, R.id.tvs_person, "field 'tvsPerson'");
    target.imgDir = (ImageView) finder.findRequiredView(source, R.id.img_dir, "field 'imgDir'");
    target.tvsMoney = (TextView) finder.findRequiredView(source, R.id.tvs_money, "field 'tvsMoney'");
    // The only SeekBar here; its range and listener are set later by the activity once its data
    // arrives, not during binding.
    target.seekbar = (SeekBar) finder.findRequiredView(source, R.id.seekbar, "field 'seekbar'");
    target.tvFgPersonNum = (TextView) finder.findRequiredView(source, R.id.tv_fg_person_num, "field 'tvFgPersonNum'");
    target.tv1 = (TextView) finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tvTime = (TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tv2 = (TextView) finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv3 = (TextView) finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tvPerson = (TextView) finder.findRequiredView(source, R.id.tv_person, "field 'tvPerson'");
    target.imgVipDetail = (ImageView) finder.findRequiredView(source, R.id.img_vip_detail, "field 'imgVipDetail'");
    target.tvp = (TextView) finder.findRequiredView(source, R.id.tvp, "field 'tvp'");
    target.tvPayMoney = (TextView) finder.findRequiredView(source, R.id.tv_pay_money, "field 'tvPayMoney'");
    target.payPromotionMoney = (TextView) finder.findRequiredView(source, R.id.pay_promotion_money, "field 'payPromotionMoney'");
    // The space after R.id. is legal Java and resolves to the same tv_tag id.
    target.tvTag = (TextView) finder.findRequiredView(source, R.id. tv_tag, "field 'tvTag'");
    target.llTag = (LinearLayout) finder.findRequiredView(source, R.id.ll_tag, "field 'llTag'");
    target.tvAddres = (TextView) finder.findRequiredView(source, R.id. tv_addres, "field 'tvAddres'");
    target.llAddress = (LinearLayout) finder.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
    target.tvSex = (TextView) finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvBuxian = (TextView) finder.findRequiredView(source, R.id.tv_buxian, "field 'tvBuxian'");
    target.tvMan = (TextView) finder.findRequiredView(source, R.id.tv_man, "field 'tvMan'");
    target.tvWom = (TextView) finder.findRequiredView(source, R.id.tv_wom, "field 'tvWom'");
    target.llSex = (LinearLayout) finder.findRequiredView(source, R.id.ll_sex, "field 'llSex'");
    target.tvFuns = (TextView) finder.findRequiredView(source, R.id.tv_funs, "field 'tvFuns'");
    target.tvContantVip = (TextView) finder.findRequiredView(source, R.id.tv_contant_vip, "field 'tvContantVip'");
    target.vipLl = (LinearLayout) finder.findRequiredView(source, R.id.vip_ll, "field 'vipLl'");

  }

  /**
   * Sets every field that inject assigned back to null, in the same order, so the activity holds
   * no view references afterwards; a field added to inject needs a matching line here.
   */
  public static void reset(PromotionActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.tv = null;
    target.changeFans = null;
    target.moneyFans = null;
    target.tvDx = null;
    target.tvs = null;
    target.tvsPerson = null;
    target.imgDir = null;
    target.tvsMoney = null;
    target.seekbar = null;
    target.tvFgPersonNum = null;
    target.tv1 = null;
    target.tvTime = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tvPerson = null;
    target.imgVipDetail = null;
    target.tvp = null;
    target.tvPayMoney = null;
    target.payPromotionMoney = null;
    target.tvTag = null;
    target.llTag = null;
    target.tvAddres = null;
    target.llAddress = null;
    target.tvSex = null;
    target.tvBuxian = null;
    target.tvMan = null;
    target.tvWom = null;
    target.llSex = null;
    target.tvFuns = null;
    target.tvContantVip = null;
    target.vipLl = null;
  }
}
