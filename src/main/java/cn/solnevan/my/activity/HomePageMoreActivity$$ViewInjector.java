/*
 * Binds HomePageMoreActivity's unprefixed view fields from the given source by id, and reset sets
 * the same fields back to null. Unlike the feedback binder it attaches no click listeners; the
 * activity sets those in initView on the fields bound here, so inject has to run before initView.
 * Every lookup is required, so a layout missing any of these ids fails during inject and never
 * leaves a null field behind.
 */
package cn.solnevan.my.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;
import cn.solnevan.widget.MyScrollView;

public class HomePageMoreActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.my.activity.HomePageMoreActivity target, Object source) {
    View view;
    // The string is only the description used in the error for a missing view, naming the field
    // that receives it.
    view = finder.findRequiredView(source, R.id.tv_codeinvite, "field 'tvCodeinvite'");
    target.tvCodeinvite = (TextView) view;
    view = finder.findRequiredView(source, R.id.per_ll_invitecode, "field 'perLlInvitecode'");
    target.perLlInvitecode = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.per_tv_service, "field 'perTvService'");
    target.perTvService = (TextView) view;
    view = finder.findRequiredView(source, R.id.fw_icon_tv, "field 'fwIconTv'");
    target.fwIconTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.per_ll_myservice, "field 'perLlMyservice'");
    target.perLlMyservice = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_per_w, "field 'tvPerW'");
    target.tvPerW = (TextView) view;
    view = finder.findRequiredView(source, R.id.per_ll_wallet, "field 'perLlWallet'");
    target.perLlWallet = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.per_ll_timnum, "field 'perLlTimnum'");
    target.perLlTimnum = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.per_my_sub, "field 'perMySub'");
    target.perMySub = (TextView) view;
    view = finder.findRequiredView(source, R.id.per_ll_mysub, "field 'perLlMysub'");
    target.perLlMysub = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.per_ll_set, "field 'perLlSet'");
    target.perLlSet = (LinearLayout) view;
    // scroll is the view whose top margin the notch callback enlarges.
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = (MyScrollView) view;
    // llMore is the panel the activity animates in, checks touches against and slides out in
    // finish.
    view = finder.findRequiredView(source, R.id.ll_more, "field 'llMore'");
    target.llMore = (LinearLayout) view;
  }

  /**
   * Clears only these thirteen fields; the m-prefixed fields and the listeners the activity set
   * are left as they are.
   */
  public static void reset(cn.solnevan.my.activity.HomePageMoreActivity target) {
    target.tvCodeinvite = null;
    target.perLlInvitecode = null;
    target.perTvService = null;
    target.fwIconTv = null;
    target.perLlMyservice = null;
    target.tvPerW = null;
    target.perLlWallet = null;
    target.perLlTimnum = null;
    target.perMySub = null;
    target.perLlMysub = null;
    target.perLlSet = null;
    target.scroll = null;
    target.llMore = null;
  }
}
