/*
 * Binds the views of an InvoiceRecorActivity's layout to its eight view fields and releases them
 * again: inject looks each one up by resource id through the finder and casts it, reset sets the
 * same eight to null. inject has to run before the activity reads these fields.
 */
package cn.solnevan.pay.activity;

import butterknife.ButterKnife;

import cn.solnevan.R;

// Generated code from Butter Knife. Do not modify!
public class InvoiceRecorActivity$$ViewInjector {
  /**
   * A missing id makes findRequiredView throw with the quoted field name.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.pay.activity.InvoiceRecorActivity target, Object source) {
    target.imgCancel = (android.widget.TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.tvTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.imgRightThree = (android.widget.TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightOne = (android.widget.TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightTwo = (android.widget.TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightFore = (android.widget.TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
    target.vTitle = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.recyInvoice = (androidx.recyclerview.widget.RecyclerView) finder.findRequiredView(source, R.id.recy_invoice, "field 'recyInvoice'");
  }

  /**
   * After this the fields must not be used until inject runs again.
   */
  public static void reset(cn.solnevan.pay.activity.InvoiceRecorActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.recyInvoice = null;
  }
}
