/*
 * Binds the views of a MoreActivity's layout to its seventeen view fields and releases them again.
 * inject looks each view up by resource id through the finder and casts it to the field's type,
 * three of them to EditText and vTitle to RelativeLayout; reset sets all seventeen back to null.
 * inject must run before the activity uses any field, and the fields must not be used after reset.
 */
package cn.solnevan.pay.activity;

import butterknife.ButterKnife;

import cn.solnevan.R;

// Generated code from Butter Knife. Do not modify!
public class MoreActivity$$ViewInjector {
  /**
   * Butter Knife's findRequiredView throws, naming the quoted field, when source lacks the id, so
   * a layout without any of these seventeen ids fails at binding time.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.pay.activity.MoreActivity target, Object source) {
    target.imgCancel = (android.widget.TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.tvTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.imgRightThree = (android.widget.TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightOne = (android.widget.TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightTwo = (android.widget.TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightFore = (android.widget.TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
    target.vTitle = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.bz = (android.widget.TextView) finder.findRequiredView(source, R.id.bz, "field 'bz'");
    target.bzNum = (android.widget.TextView) finder.findRequiredView(source, R.id.bz_num, "field 'bzNum'");
    // The three text inputs are the only EditText lookups; each has its counter TextView bound
    // just before it.
    target.bzEdit = (android.widget.EditText) finder.findRequiredView(source, R.id.bz_edit, "field 'bzEdit'");
    target.dz = (android.widget.TextView) finder.findRequiredView(source, R.id.dz, "field 'dz'");
    target.dzNum = (android.widget.TextView) finder.findRequiredView(source, R.id.dz_num, "field 'dzNum'");
    target.dzEdit = (android.widget.EditText) finder.findRequiredView(source, R.id.dz_edit, "field 'dzEdit'");
    target.kh = (android.widget.TextView) finder.findRequiredView(source, R.id.kh, "field 'kh'");
    target.khNum = (android.widget.TextView) finder.findRequiredView(source, R.id.kh_num, "field 'khNum'");
    target.khEdit = (android.widget.EditText) finder.findRequiredView(source, R.id.kh_edit, "field 'khEdit'");
    target.btSubmit = (android.widget.TextView) finder.findRequiredView(source, R.id.bt_submit, "field 'btSubmit'");
  }

  /**
   * One null per field set in inject.
   */
  public static void reset(cn.solnevan.pay.activity.MoreActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.bz = null;
    target.bzNum = null;
    target.bzEdit = null;
    target.dz = null;
    target.dzNum = null;
    target.dzEdit = null;
    target.kh = null;
    target.khNum = null;
    target.khEdit = null;
    target.btSubmit = null;
  }
}
