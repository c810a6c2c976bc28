/*
 * Binds BindPhoneActivity's view fields by resource id and routes clicks from the back button, the
 * send-code button and the agreement toggle to its onClick; reset clears the same fields.
 */
package cn.solnevan.login.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class BindPhoneActivity$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, whose description string names the field and method
   * in the error raised when the id is absent from source.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.login.activity.BindPhoneActivity target, Object source) {
    View view;
    // The looked-up view is kept in view so a click listener can be attached after the field is
    // cast and assigned.
    view = finder.findRequiredView(source, R.id.backImg, "field 'backImg' and method 'onClick'");
    target.backImg = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // All three listeners call the same onClick, which branches on the clicked view's id.
          target.onClick(p0);
        }
      });
    // Fields with no listener are cast and assigned straight from the lookup.
    target.title = (android.widget.TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
    target.etPhone = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.layoutPhone, "field 'layoutPhone'");
    target.layoutPhone = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.line1, "field 'line1'");
    // line1 and line2 keep the plain View type, so no cast is needed.
    target.line1 = view;
    view = finder.findRequiredView(source, R.id.etCode, "field 'etCode'");
    target.etCode = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'onClick'");
    target.btnCode = (cn.solnevan.widget.SendCodeTextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.layoutCode = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.layoutCode, "field 'layoutCode'");
    view = finder.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line2 = view;
    view = finder.findRequiredView(source, R.id.cbAgreement, "field 'cbAgreement' and method 'onClick'");
    target.cbAgreement = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.layoutAgreement = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.layoutAgreement, "field 'layoutAgreement'");
  }

  /**
   * Sets all eleven bound fields back to null, the same set that inject fills.
   */
  public static void reset(cn.solnevan.login.activity.BindPhoneActivity target) {
    target.backImg = null;
    target.title = null;
    target.etPhone = null;
    target.layoutPhone = null;
    target.line1 = null;
    target.etCode = null;
    target.btnCode = null;
    target.layoutCode = null;
    target.line2 = null;
    target.cbAgreement = null;
    target.layoutAgreement = null;
  }
}
