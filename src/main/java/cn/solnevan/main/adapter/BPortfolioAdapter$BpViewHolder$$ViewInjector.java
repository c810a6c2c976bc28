/*
 * Fills the view fields of BPortfolioAdapter.BpViewHolder from one inflated row, and clears them
 * again. ButterKnife finds this class by its name when the holder's constructor calls
 * ButterKnife.inject, so inject runs once for each created holder. The field names and ids here
 * must match both the holder's fields and the ids in the row layout.
 */
package cn.solnevan.main.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;
import cn.solnevan.widget.MyTextView;

public class BPortfolioAdapter$BpViewHolder$$ViewInjector {
  /**
   * Each lookup searches source for the id and, when the view is absent, fails with an error
   * naming the field from the string argument; the casts fix each view's type, so changing a
   * layout view to another widget class fails here with a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final BPortfolioAdapter.BpViewHolder target, Object source) {
    target.tvTitle = (MyTextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvMoney = (TextView) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvCheck = (ImageView) finder.findRequiredView(source, R.id.tv_check, "field 'tvCheck'");
    target.sendTvNum = (TextView) finder.findRequiredView(source, R.id.send_tv_num, "field 'sendTvNum'");
    target.acceptNum = (TextView) finder.findRequiredView(source, R.id.accept_num, "field 'acceptNum'");
    target.collectNum = (TextView) finder.findRequiredView(source, R.id.collect_num, "field 'collectNum'");
    target.browseNum = (TextView) finder.findRequiredView(source, R.id.browse_num, "field 'browseNum'");
    // porViewLine and vOption are plain View fields, so no cast is applied.
    target.porViewLine = finder.findRequiredView(source, R.id.por_view_line, "field 'porViewLine'");
    target.tvTime = (TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.vOption = finder.findRequiredView(source, R.id.v_option, "field 'vOption'");
    target.tvShare = (ImageView) finder.findRequiredView(source, R.id.tv_share, "field 'tvShare'");
    target.rlRoot = (RelativeLayout) finder.findRequiredView(source, R.id.rl_root, "field 'rlRoot'");
    target.tvAddPortfolio = (TextView) finder.findRequiredView(source, R.id.tv_add_portfolio, "field 'tvAddPortfolio'");
    target.rlAdd = (RelativeLayout) finder.findRequiredView(source, R.id.rl_add, "field 'rlAdd'");
    target.open = (TextView) finder.findRequiredView(source, R.id.open, "field 'open'");
    target.tvEx = (TextView) finder.findRequiredView(source, R.id.tv_ex, "field 'tvEx'");
    target.tvTop = (TextView) finder.findRequiredView(source, R.id.tv_top, "field 'tvTop'");
    target.tvAuto = (TextView) finder.findRequiredView(source, R.id.tv_auto, "field 'tvAuto'");
  }

  /**
   * Sets all 18 fields back to null so the holder no longer references the row's views.
   */
  public static void reset(BPortfolioAdapter.BpViewHolder target) {
    target.tvTitle = null;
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
    target.rlRoot = null;
    target.tvAddPortfolio = null;
    target.rlAdd = null;
    target.open = null;
    target.tvEx = null;
    target.tvTop = null;
    target.tvAuto = null;
  }
}
