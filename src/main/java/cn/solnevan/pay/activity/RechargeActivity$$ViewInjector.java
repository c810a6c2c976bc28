/*
 * Binds the views of the recharge screen's layout to RechargeActivity's fields and clears them
 * again. inject looks up each id through the ButterKnife finder in the given source, casts the
 * found view to the field's declared type and stores it. reset sets the same eighteen fields back
 * to null. The field list in both methods has to stay in step with the fields declared in
 * RechargeActivity.
 */
package cn.solnevan.pay.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class RechargeActivity$$ViewInjector {
    /**
     * Every lookup is required. If an id is absent from the source, the finder fails, and its
     * third argument is the field description used in that error. Each cast happens right after
     * its lookup, so a layout that declares img_cancel as anything other than a TextView fails
     * with a ClassCastException at that step. RechargeActivity.initView dereferences these fields,
     * so inject must have run before it.
     */
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.pay.activity.RechargeActivity target, Object source) {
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
        // rechargeRecy is cast to the androidx RecyclerView, which must match the widget used in
        // the layout; RechargeActivity later gives it a GridLayoutManager and adapter.
        view = finder.findRequiredView(source, R.id.recharge_recy, "field 'rechargeRecy'");
        target.rechargeRecy = (androidx.recyclerview.widget.RecyclerView)view;
        view = finder.findRequiredView(source, R.id.img_ali, "field 'imgAli'");
        target.imgAli = (android.widget.ImageView)view;
        view = finder.findRequiredView(source, R.id.rl_ali_pay, "field 'rlAliPay'");
        target.rlAliPay = (android.widget.RelativeLayout)view;
        view = finder.findRequiredView(source, R.id.img_wx, "field 'imgWx'");
        target.imgWx = (android.widget.ImageView)view;
        view = finder.findRequiredView(source, R.id.rl_wx_pay, "field 'rlWxPay'");
        target.rlWxPay = (android.widget.RelativeLayout)view;
        view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
        target.tv = (android.widget.TextView)view;
        view = finder.findRequiredView(source, R.id.tv_pay, "field 'tvPay'");
        target.tvPay = (android.widget.TextView)view;
        view = finder.findRequiredView(source, R.id.tv_contant_vip, "field 'tvContantVip'");
        target.tvContantVip = (android.widget.TextView)view;
        view = finder.findRequiredView(source, R.id.img_vip_detail, "field 'imgVipDetail'");
        target.imgVipDetail = (android.widget.ImageView)view;
        view = finder.findRequiredView(source, R.id.vip_ll, "field 'vipLl'");
        target.vipLl = (android.widget.LinearLayout)view;
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = (android.widget.TextView)view;
    }
    /**
     * Drops the activity's references to its views. After this, any use of the fields, such as a
     * click handler calling imgAli.setImageResource, would throw a NullPointerException.
     */
    public static void reset(cn.solnevan.pay.activity.RechargeActivity target) {
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightThree = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.imgRightFore = null;
        target.vTitle = null;
        target.rechargeRecy = null;
        target.imgAli = null;
        target.rlAliPay = null;
        target.imgWx = null;
        target.rlWxPay = null;
        target.tv = null;
        target.tvPay = null;
        target.tvContantVip = null;
        target.imgVipDetail = null;
        target.vipLl = null;
        target.tvMoney = null;
    }
}
