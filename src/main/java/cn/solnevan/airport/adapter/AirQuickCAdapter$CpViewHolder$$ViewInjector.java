/*
 * Copies view references from an inflated row into the matching fields of an
 * AirQuickCAdapter.CpViewHolder, and clears them again. The holder's constructor calls
 * ButterKnife.inject, which reaches inject here; ButterKnife's Finder looks each id up inside
 * source and casts the result to the field's type. reset is the inverse step and nulls every field
 * that inject filled, so a holder passed to ButterKnife.reset stops holding the row's views.
 */
package cn.solnevan.airport.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;
import cn.solnevan.widget.MyTextView;

public class AirQuickCAdapter$CpViewHolder$$ViewInjector {
  /**
   * findRequiredView throws an exception naming the field from the quoted text when an id is
   * absent, so the row layout must contain all nineteen ids; a view of the wrong widget type fails
   * at the cast instead.
   */
  public static void inject(ButterKnife.Finder finder, final AirQuickCAdapter.CpViewHolder target, Object source) {
    target.tvTitle = (MyTextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.open = (TextView) finder.findRequiredView(source, R.id.open, "field 'open'");
    target.tvAuto = (TextView) finder.findRequiredView(source, R.id.tv_auto, "field 'tvAuto'");
    target.tvEx = (TextView) finder.findRequiredView(source, R.id.tv_ex, "field 'tvEx'");
    target.tvTop = (TextView) finder.findRequiredView(source, R.id.tv_top, "field 'tvTop'");
    target.tvMoney = (TextView) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvCheck = (ImageView) finder.findRequiredView(source, R.id.tv_check, "field 'tvCheck'");
    target.sendTvNum = (TextView) finder.findRequiredView(source, R.id.send_tv_num, "field 'sendTvNum'");
    target.acceptNum = (TextView) finder.findRequiredView(source, R.id.accept_num, "field 'acceptNum'");
    target.collectNum = (TextView) finder.findRequiredView(source, R.id.collect_num, "field 'collectNum'");
    target.browseNum = (TextView) finder.findRequiredView(source, R.id.browse_num, "field 'browseNum'");
    // porViewLine and vOption are declared as plain View, so no cast is needed and any widget with
    // that id fits.
    target.porViewLine = finder.findRequiredView(source, R.id.por_view_line, "field 'porViewLine'");
    target.tvTime = (TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.vOption = finder.findRequiredView(source, R.id.v_option, "field 'vOption'");
    target.tvShare = (ImageView) finder.findRequiredView(source, R.id.tv_share, "field 'tvShare'");
    target.imgDelivered = (ImageView) finder.findRequiredView(source, R.id.img_delivered, "field 'imgDelivered'");
    target.rlRoot = (RelativeLayout) finder.findRequiredView(source, R.id.rl_root, "field 'rlRoot'");
    target.tvAddPortfolio = (TextView) finder.findRequiredView(source, R.id.tv_add_portfolio, "field 'tvAddPortfolio'");
    target.rlAdd = (RelativeLayout) finder.findRequiredView(source, R.id.rl_add, "field 'rlAdd'");
  }

  /**
   * Nulls the same nineteen fields in the same order as inject; a field added to one method must
   * be added to the other.
   */
  public static void reset(AirQuickCAdapter.CpViewHolder target) {
    target.tvTitle = null;
    target.open = null;
    target.tvAuto = null;
    target.tvEx = null;
    target.tvTop = null;
    target.tvMoney = null;
    target.tvCheck = null;
    target.sendTvNum = null;
    target.acceptNum = null;
    target.collectNum = null;
    target.browseNum = null;
    target.porViewLine = null;
    target.tvTime = null;
    target.vOption = null;
    target.tvShare = null;
    target.imgDelivered = null;
    target.rlRoot = null;
    target.tvAddPortfolio = null;
    target.rlAdd = null;
  }
}
