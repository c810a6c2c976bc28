/*
 * Binds the views of an InvoiceActivity's layout to its thirteen view fields and releases them
 * again. inject looks each view up by resource id through the given finder from source and casts
 * it to the field's type; reset sets the same thirteen fields to null. inject has to run before
 * the activity reads any of these fields, and after reset they must not be used until inject runs
 * again.
 */
package cn.solnevan.pay.activity;

import butterknife.ButterKnife;

import cn.solnevan.R;

// Generated code from Butter Knife. Do not modify!
public class InvoiceActivity$$ViewInjector {
  /**
   * Each lookup is a required one: Butter Knife's findRequiredView throws with the quoted field
   * name in its message when the id is absent from source, so a layout missing any of these ids
   * fails here rather than later.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.pay.activity.InvoiceActivity target, Object source) {
    target.imgCancel = (android.widget.TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.tvTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.imgRightThree = (android.widget.TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightOne = (android.widget.TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightTwo = (android.widget.TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightFore = (android.widget.TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
    target.vTitle = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.allCheck = (android.widget.TextView) finder.findRequiredView(source, R.id.all_check, "field 'allCheck'");
    target.invoiceRecy = (androidx.recyclerview.widget.RecyclerView) finder.findRequiredView(source, R.id.invoice_recy, "field 'invoiceRecy'");
    target.tvNum = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tv = (android.widget.TextView) finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tvMoney = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.next = (android.widget.TextView) finder.findRequiredView(source, R.id.next, "field 'next'");
  }

  /**
   * Drops the activity's references to its views, one assignment per field filled in inject.
   */
  public static void reset(cn.solnevan.pay.activity.InvoiceActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.allCheck = null;
    target.invoiceRecy = null;
    target.tvNum = null;
    target.tv = null;
    target.tvMoney = null;
    target.next = null;
  }
}
