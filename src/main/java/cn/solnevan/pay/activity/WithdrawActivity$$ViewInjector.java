/*
 * Binds the views of the withdrawal screen's layout to WithdrawActivity's fields and clears them
 * again. inject looks up each id through the ButterKnife finder in the given source, casts the
 * view to the field's declared type and stores it. reset sets the same thirty-one fields back to
 * null. Both methods must list the same fields that WithdrawActivity declares, or a view is left
 * unbound or kept after reset.
 */
package cn.solnevan.pay.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class WithdrawActivity$$ViewInjector {
    /**
     * Each lookup is required, and the third argument is the field description the finder uses
     * when an id is missing from the source. The cast follows each lookup, so a layout widget
     * whose type differs from the field's fails with a ClassCastException right there.
     * WithdrawActivity.initView sets listeners and text on these fields, so inject has to run
     * first.
     */
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.pay.activity.WithdrawActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        target.imgCancel = (android.widget.TextView)view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (android.widget.TextView)view;
        view = finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
        target.imgRightThree = (android.widget.TextView)view;
        view = finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
        target.imgRightOne = (android.widget.TextView)view;
        view = finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
        target.imgRightTwo = (android.widget.TextView)view;
        view = finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
        target.imgRightFore = (android.widget.TextView)view;
        view = finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
        target.vTitle = (android.widget.RelativeLayout)view;
        view = finder.findRequiredView(source, R.id.tv_yue, "field 'tvYue'");
        target.tvYue = (android.widget.TextView)view;
        view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
        target.tv = (android.widget.TextView)view;
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = (android.widget.TextView)view;
        view = finder.findRequiredView(source, R.id.img_you_know, "field 'imgYouKnow'");
        target.imgYouKnow = (android.widget.ImageView)view;
        view = finder.findRequiredView(source, R.id.money_icon, "field 'moneyIcon'");
        target.moneyIcon = (android.widget.TextView)view;
        view = finder.findRequiredView(source, R.id.tv_n, "field 'tvN'");
        target.tvN = (android.widget.TextView)view;
        // inuptAccount, etMoney and inuptAliName are cast to EditText because WithdrawActivity
        // reads their typed text when the withdraw button is pressed.
        view = finder.findRequiredView(source, R.id.inupt_account, "field 'inuptAccount'");
        target.inuptAccount = (android.widget.EditText)view;
        view = finder.findRequiredView(source, R.id.withdraw_bt, "field 'withdrawBt'");
        target.withdrawBt = (android.widget.TextView)view;
        view = finder.findRequiredView(source, R.id.et_money, "field 'etMoney'");
        target.etMoney = (android.widget.EditText)view;
        view = finder.findRequiredView(source, R.id.iv_yu, "field 'ivYu'");
        target.ivYu = (android.widget.ImageView)view;
        view = finder.findRequiredView(source, R.id.tv_yu, "field 'tvYu'");
        target.tvYu = (android.widget.TextView)view;
        view = finder.findRequiredView(source, R.id.tv_yu_price, "field 'tvYuPrice'");
        target.tvYuPrice = (android.widget.TextView)view;
        // tvYuSel and tvPtSel are cast to ImageView, matching how WithdrawActivity swaps their
        // drawables to show which source is selected.
        view = finder.findRequiredView(source, R.id.tv_yu_sel, "field 'tvYuSel'");
        target.tvYuSel = (android.widget.ImageView)view;
        view = finder.findRequiredView(source, R.id.yue_ti, "field 'yueTi'");
        target.yueTi = (android.widget.RelativeLayout)view;
        view = finder.findRequiredView(source, R.id.iv_pt, "field 'ivPt'");
        target.ivPt = (android.widget.ImageView)view;
        view = finder.findRequiredView(source, R.id.tv_pt, "field 'tvPt'");
        target.tvPt = (android.widget.TextView)view;
        view = finder.findRequiredView(source, R.id.tv_pt_price, "field 'tvPtPrice'");
        target.tvPtPrice = (android.widget.TextView)view;
        view = finder.findRequiredView(source, R.id.tv_pt_sel, "field 'tvPtSel'");
        target.tvPtSel = (android.widget.ImageView)view;
        view = finder.findRequiredView(source, R.id.pr_ti, "field 'prTi'");
        target.prTi = (android.widget.RelativeLayout)view;
        // line, line1 and line2 are stored without a cast because their fields are declared as
        // plain View.
        view = finder.findRequiredView(source, R.id.line, "field 'line'");
        target.line = view;
        view = finder.findRequiredView(source, R.id.line1, "field 'line1'");
        target.line1 = view;
        view = finder.findRequiredView(source, R.id.tv_ali_name, "field 'tvAliName'");
        target.tvAliName = (android.widget.TextView)view;
        view = finder.findRequiredView(source, R.id.inupt_ali_name, "field 'inuptAliName'");
        target.inuptAliName = (android.widget.EditText)view;
        view = finder.findRequiredView(source, R.id.line2, "field 'line2'");
        target.line2 = view;
    }
    /**
     * Clears every bound view reference. A click or text-change callback that ran after this would
     * hit null fields such as etMoney or tvYuSel.
     */
    public static void reset(cn.solnevan.pay.activity.WithdrawActivity target) {
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightThree = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.imgRightFore = null;
        target.vTitle = null;
        target.tvYue = null;
        target.tv = null;
        target.tvMoney = null;
        target.imgYouKnow = null;
        target.moneyIcon = null;
        target.tvN = null;
        target.inuptAccount = null;
        target.withdrawBt = null;
        target.etMoney = null;
        target.ivYu = null;
        target.tvYu = null;
        target.tvYuPrice = null;
        target.tvYuSel = null;
        target.yueTi = null;
        target.ivPt = null;
        target.tvPt = null;
        target.tvPtPrice = null;
        target.tvPtSel = null;
        target.prTi = null;
        target.line = null;
        target.line1 = null;
        target.tvAliName = null;
        target.inuptAliName = null;
        target.line2 = null;
    }
}
