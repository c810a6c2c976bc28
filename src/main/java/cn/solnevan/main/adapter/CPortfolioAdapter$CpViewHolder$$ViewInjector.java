/*
 * Binds the views of one portfolio row to the fields of a CPortfolioAdapter.CpViewHolder, and
 * clears them again. inject looks up each view by its id in the source through the finder and
 * casts it to the field's type. reset sets every one of those fields back to null, so the holder
 * stops referring to the views.
 */
package cn.solnevan.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;
import cn.solnevan.widget.MyTextView;

public class CPortfolioAdapter$CpViewHolder$$ViewInjector {
  /**
   * Each lookup is required, so a layout missing any of these ids makes the finder fail with the
   * quoted field name instead of leaving the field null. A view of a different class fails at the
   * cast. Each assignment stands alone, so their order does not matter.
   */
  public static void inject(ButterKnife.Finder finder, final CPortfolioAdapter.CpViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (MyTextView) view;
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_check, "field 'tvCheck'");
    target.tvCheck = (ImageView) view;
    view = finder.findRequiredView(source, R.id.send_tv_num, "field 'sendTvNum'");
    target.sendTvNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.accept_num, "field 'acceptNum'");
    target.acceptNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.collect_num, "field 'collectNum'");
    target.collectNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.browse_num, "field 'browseNum'");
    target.browseNum = (TextView) view;
    // porViewLine and vOption are held as plain View, so no cast is needed for them.
    view = finder.findRequiredView(source, R.id.por_view_line, "field 'porViewLine'");
    target.porViewLine = view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.v_option, "field 'vOption'");
    target.vOption = view;
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare'");
    target.tvShare = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rl_root, "field 'rlRoot'");
    target.rlRoot = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_add_portfolio, "field 'tvAddPortfolio'");
    target.tvAddPortfolio = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_add, "field 'rlAdd'");
    target.rlAdd = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.open, "field 'open'");
    target.open = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_ex, "field 'tvEx'");
    target.tvEx = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_top, "field 'tvTop'");
    target.tvTop = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_auto, "field 'tvAuto'");
    target.tvAuto = (TextView) view;
  }

  /**
   * Nulls the same eighteen fields that inject fills. After this the holder must be injected again
   * before its views are used.
   */
  public static void reset(CPortfolioAdapter.CpViewHolder target) {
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
