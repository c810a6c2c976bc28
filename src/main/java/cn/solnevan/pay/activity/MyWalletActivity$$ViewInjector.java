/*
 * Binds MyWalletActivity's view fields. inject looks up each view by resource id in source through
 * the ButterKnife Finder, casts it to the field's declared type and stores it on target; reset
 * clears the same fields again. inject must run before the activity touches these fields, and
 * reset afterwards so the activity stops holding its views.
 */
package cn.solnevan.pay.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import cn.solnevan.R;

import com.yang.mytab.TabLayout;

public class MyWalletActivity$$ViewInjector {
  /**
   * findRequiredView fails instead of returning null when an id is missing from source, and the
   * quoted text names the field in that failure. A view whose class does not match its cast throws
   * ClassCastException, so layout and field types must agree.
   */
  public static void inject(ButterKnife.Finder finder, final MyWalletActivity target, Object source) {
    View view;
    // img_cancel is cast to TextView, not ImageView, matching its field; MyWalletActivity attaches
    // a drawable to it through DrawableUtil.
    view = finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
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
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_vip, "field 'imgVip'");
    target.imgVip = (ImageView) view;
    view = finder.findRequiredView(source, R.id.img_recharge, "field 'imgRecharge'");
    target.imgRecharge = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tab_all, "field 'tabAll'");
    target.tabAll = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.all_viewpager, "field 'allViewpager'");
    target.allViewpager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.wallet_img_rule, "field 'walletImgRule'");
    target.walletImgRule = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_look_vip, "field 'ivLookVip'");
    target.ivLookVip = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rl_vip, "field 'rlVip'");
    target.rlVip = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_wallet_yue, "field 'tvWalletYue'");
    target.tvWalletYue = (TextView) view;
    // tv_yue_rule is bound as an ImageView even though its neighbour tv_wallet_yue is a TextView,
    // so the layout must declare it as an ImageView or a subclass.
    view = finder.findRequiredView(source, R.id.tv_yue_rule, "field 'tvYueRule'");
    target.tvYueRule = (ImageView) view;
  }

  /**
   * Nulls each field bound in inject, in the same order. Any field added to inject needs a
   * matching line here.
   */
  public static void reset(MyWalletActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.tv = null;
    target.tvMoney = null;
    target.imgVip = null;
    target.imgRecharge = null;
    target.rl = null;
    target.tabAll = null;
    target.allViewpager = null;
    target.walletImgRule = null;
    target.iv = null;
    target.ivLookVip = null;
    target.rlVip = null;
    target.tvWalletYue = null;
    target.tvYueRule = null;
  }
}
