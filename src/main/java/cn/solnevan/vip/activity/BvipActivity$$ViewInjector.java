/*
 * Binds and releases the view fields of BvipActivity. inject looks up each layout id through the
 * ButterKnife finder in source and casts the view to the field's type. reset sets the same fields
 * back to null, so the activity no longer holds the views. initView and onVipDetailSuccess in
 * BvipActivity dereference these fields, so they must be bound before those run.
 */
package cn.solnevan.vip.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class BvipActivity$$ViewInjector {
  /**
   * Each lookup is required. If an id is absent from source, the finder fails, and the message
   * string names the field that could not be bound.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.vip.activity.BvipActivity target, Object source) {
    // Each cast must match the view class used for the id in the layout. A mismatch raises
    // ClassCastException here at bind time, not later when the field is used.
    target.imgCancel = (ImageView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.cancelLl = (LinearLayout) finder.findRequiredView(source, R.id.cancel_ll, "field 'cancelLl'");
    target.imgHead = (ImageView) finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.name = (TextView) finder.findRequiredView(source, R.id.name, "field 'name'");
    // recyVip gets its layout manager and adapter only later, in onVipDetailSuccess.
    target.recyVip = (RecyclerView) finder.findRequiredView(source, R.id.recy_vip, "field 'recyVip'");
    target.rlHead = (RelativeLayout) finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.iv = (ImageView) finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv1 = (ImageView) finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
    target.tv = (TextView) finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.worthPrice = (TextView) finder.findRequiredView(source, R.id.worth_price, "field 'worthPrice'");
    // rechargeIv and bigOpenNow are the two buttons for plan 0. Their images switch between
    // renewal and open according to that plan's open flag.
    target.rechargeIv = (ImageView) finder.findRequiredView(source, R.id.recharge_iv, "field 'rechargeIv'");
    target.tvMoney = (TextView) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.rlMoney = (LinearLayout) finder.findRequiredView(source, R.id.rl_money, "field 'rlMoney'");
    // No cast is needed here, because the line field is a plain View; line1, line2 and line3 are
    // the same.
    target.line = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.cardVip = (CardView) finder.findRequiredView(source, R.id.card_vip, "field 'cardVip'");
    // monthYgb, tvYgbName, tvYgb and ygbImg form the box that showPlan fills from plan 1.
    target.monthYgb = (TextView) finder.findRequiredView(source, R.id.month_ygb, "field 'monthYgb'");
    target.tvYgbName = (TextView) finder.findRequiredView(source, R.id.tv_ygb_name, "field 'tvYgbName'");
    target.tvYgb = (TextView) finder.findRequiredView(source, R.id.tv_ygb, "field 'tvYgb'");
    target.ygbImg = (ImageView) finder.findRequiredView(source, R.id.ygb_img, "field 'ygbImg'");
    // This group, ending with xxbImg, is the box that showPlan fills from plan 2.
    target.monthRedb = (TextView) finder.findRequiredView(source, R.id.month_redb, "field 'monthRedb'");
    target.tvRedName = (TextView) finder.findRequiredView(source, R.id.tv_red_name, "field 'tvRedName'");
    target.tvXxb = (TextView) finder.findRequiredView(source, R.id.tv_xxb, "field 'tvXxb'");
    target.xxbImg = (ImageView) finder.findRequiredView(source, R.id.xxb_img, "field 'xxbImg'");
    // This group, ending with zpbImg, is the box that showPlan fills from plan 3.
    target.monthZpb = (TextView) finder.findRequiredView(source, R.id.month_zpb, "field 'monthZpb'");
    target.tvZpbName = (TextView) finder.findRequiredView(source, R.id.tv_zpb_name, "field 'tvZpbName'");
    target.tvZpb = (TextView) finder.findRequiredView(source, R.id.tv_zpb, "field 'tvZpb'");
    target.zpbImg = (ImageView) finder.findRequiredView(source, R.id.zpb_img, "field 'zpbImg'");
    target.llBao = (LinearLayout) finder.findRequiredView(source, R.id.ll_bao, "field 'llBao'");
    target.line1 = finder.findRequiredView(source, R.id.line1, "field 'line1'");
    target.img1 = (ImageView) finder.findRequiredView(source, R.id.img1, "field 'img1'");
    target.tv1 = (TextView) finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv2 = (TextView) finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.img2 = (ImageView) finder.findRequiredView(source, R.id.img2, "field 'img2'");
    target.tv3 = (TextView) finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.line2 = finder.findRequiredView(source, R.id.line2, "field 'line2'");
    target.imgh1 = (ImageView) finder.findRequiredView(source, R.id.imgh1, "field 'imgh1'");
    target.tvh1 = (TextView) finder.findRequiredView(source, R.id.tvh1, "field 'tvh1'");
    target.tvHonDetail = (TextView) finder.findRequiredView(source, R.id.tv_hon_detail, "field 'tvHonDetail'");
    target.line3 = finder.findRequiredView(source, R.id.line3, "field 'line3'");
    target.imgxx1 = (ImageView) finder.findRequiredView(source, R.id.imgxx1, "field 'imgxx1'");
    target.tvxx1 = (TextView) finder.findRequiredView(source, R.id.tvxx1, "field 'tvxx1'");
    target.longCard = (CardView) finder.findRequiredView(source, R.id.long_card, "field 'longCard'");
    target.bigOpenNow = (ImageView) finder.findRequiredView(source, R.id.big_open_now, "field 'bigOpenNow'");
    target.tvDesc = (TextView) finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
  }

  /**
   * Clears every field that inject assigns. A field added to inject needs a matching line here, or
   * the activity keeps a reference to that view.
   */
  public static void reset(cn.solnevan.vip.activity.BvipActivity target) {
    target.imgCancel = null;
    target.cancelLl = null;
    target.imgHead = null;
    target.name = null;
    target.recyVip = null;
    target.rlHead = null;
    target.iv = null;
    target.iv1 = null;
    target.tv = null;
    target.worthPrice = null;
    target.rechargeIv = null;
    target.tvMoney = null;
    target.rlMoney = null;
    target.line = null;
    target.cardVip = null;
    target.monthYgb = null;
    target.tvYgbName = null;
    target.tvYgb = null;
    target.ygbImg = null;
    target.monthRedb = null;
    target.tvRedName = null;
    target.tvXxb = null;
    target.xxbImg = null;
    target.monthZpb = null;
    target.tvZpbName = null;
    target.tvZpb = null;
    target.zpbImg = null;
    target.llBao = null;
    target.line1 = null;
    target.img1 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.img2 = null;
    target.tv3 = null;
    target.line2 = null;
    target.imgh1 = null;
    target.tvh1 = null;
    target.tvHonDetail = null;
    target.line3 = null;
    target.imgxx1 = null;
    target.tvxx1 = null;
    target.longCard = null;
    target.bigOpenNow = null;
    target.tvDesc = null;
  }
}
