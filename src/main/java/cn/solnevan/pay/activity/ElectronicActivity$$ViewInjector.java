/*
 * Binds the electronic invoice form's views to ElectronicActivity. inject resolves each layout id
 * against source through the Finder and assigns the view, cast to the field's type, to the
 * matching field. reset clears all of them again. The activity relies on these fields being set
 * before it wires click listeners and writes text.
 */
package cn.solnevan.pay.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class ElectronicActivity$$ViewInjector {
  /**
   * All 28 lookups are required, so the layout passed as source must contain every id. The field
   * name string labels the error if one is missing, and a wrong view type fails at its cast.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.pay.activity.ElectronicActivity target, Object source) {
    target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
    target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    // The company and personal rows and their indicator images are bound here. The activity swaps
    // the two images and sets the invoice type when either row is tapped.
    target.companyImg = (ImageView) finder.findRequiredView(source, R.id.company_img, "field 'companyImg'");
    target.llCompany = (LinearLayout) finder.findRequiredView(source, R.id.ll_company, "field 'llCompany'");
    target.perImg = (ImageView) finder.findRequiredView(source, R.id.per_img, "field 'perImg'");
    target.llPer = (LinearLayout) finder.findRequiredView(source, R.id.ll_per, "field 'llPer'");
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    // The cl_edit containers bound here are ConstraintLayouts that the activity uses as click
    // targets to edit the title, tax number, email and address.
    target.clEditTitle = (ConstraintLayout) finder.findRequiredView(source, R.id.cl_edit_title, "field 'clEditTitle'");
    target.taxno = (TextView) finder.findRequiredView(source, R.id.taxno, "field 'taxno'");
    target.tvTaxno = (TextView) finder.findRequiredView(source, R.id.tv_taxno, "field 'tvTaxno'");
    target.clEditTaxno = (ConstraintLayout) finder.findRequiredView(source, R.id.cl_edit_taxno, "field 'clEditTaxno'");
    target.email = (TextView) finder.findRequiredView(source, R.id.email, "field 'email'");
    target.tvEmail = (TextView) finder.findRequiredView(source, R.id.tv_email, "field 'tvEmail'");
    target.clEditEmail = (ConstraintLayout) finder.findRequiredView(source, R.id.cl_edit_email, "field 'clEditEmail'");
    target.address = (TextView) finder.findRequiredView(source, R.id.address, "field 'address'");
    target.tvAddress = (TextView) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.clEditAddress = (ConstraintLayout) finder.findRequiredView(source, R.id.cl_edit_address, "field 'clEditAddress'");
    target.tv = (TextView) finder.findRequiredView(source, R.id.tv, "field 'tv'");
    // The activity writes the summed amount with a 元 suffix into this view and later reads it back
    // at submit.
    target.tvMoney = (TextView) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.img = (ImageView) finder.findRequiredView(source, R.id.img, "field 'img'");
    target.rlDetail = (RelativeLayout) finder.findRequiredView(source, R.id.rl_detail, "field 'rlDetail'");
    target.submitBt = (TextView) finder.findRequiredView(source, R.id.submit_bt, "field 'submitBt'");
  }

  /**
   * Sets all 28 fields that inject assigned back to null, so the activity keeps no view references
   * after this call.
   */
  public static void reset(cn.solnevan.pay.activity.ElectronicActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.companyImg = null;
    target.llCompany = null;
    target.perImg = null;
    target.llPer = null;
    target.title = null;
    target.tvName = null;
    target.clEditTitle = null;
    target.taxno = null;
    target.tvTaxno = null;
    target.clEditTaxno = null;
    target.email = null;
    target.tvEmail = null;
    target.clEditEmail = null;
    target.address = null;
    target.tvAddress = null;
    target.clEditAddress = null;
    target.tv = null;
    target.tvMoney = null;
    target.img = null;
    target.rlDetail = null;
    target.submitBt = null;
  }
}
