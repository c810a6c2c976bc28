/*
 * Wires BindphonActivity's view fields to the views of its inflated layout, and clears them again.
 * inject looks up each view by resource id through the ButterKnife finder and casts it to the
 * field's type. reset sets every one of those same fields to null, so the activity no longer holds
 * the views.
 */
package cn.solnevan.login.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import cn.solnevan.R;
import cn.solnevan.widget.SendCodeTextView;

public class BindphonActivity$$ViewInjector {
    /**
     * source is the object the finder searches; it is the activity itself when reached through
     * ButterKnife.inject(this). A missing id makes findRequiredView fail with the quoted field
     * description in its message, and a view of another type fails the cast.
     */
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.login.activity.BindphonActivity target, Object source) {
        target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
        target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
        target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
        target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
        target.etPhone = (EditText) finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
        target.layoutPhone = (LinearLayout) finder.findRequiredView(source, R.id.layoutPhone, "field 'layoutPhone'");
        target.etCode = (EditText) finder.findRequiredView(source, R.id.etCode, "field 'etCode'");
        // This id is cast to the custom SendCodeTextView, so the layout must declare that widget
        // type for it.
        target.btnCode = (SendCodeTextView) finder.findRequiredView(source, R.id.btnCode, "field 'btnCode'");
        target.layoutCode = (LinearLayout) finder.findRequiredView(source, R.id.layoutCode, "field 'layoutCode'");
        target.ivAgreement = (ImageView) finder.findRequiredView(source, R.id.iv_Agreement, "field 'ivAgreement'");
        target.cbAgreement = (AppCompatTextView) finder.findRequiredView(source, R.id.cbAgreement, "field 'cbAgreement'");
        target.layoutAgreement = (LinearLayout) finder.findRequiredView(source, R.id.layoutAgreement, "field 'layoutAgreement'");
        target.tvLogin = (TextView) finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin'");
        target.choseCountry = (AppCompatTextView) finder.findRequiredView(source, R.id.chose_country, "field 'choseCountry'");
        target.chooseLl = (LinearLayout) finder.findRequiredView(source, R.id.choose_ll, "field 'chooseLl'");
        // Any field added here needs a matching null assignment in reset, so both methods cover
        // the same eighteen views.
        target.invitationCodeEt = (EditText) finder.findRequiredView(source, R.id.invitation_code_et, "field 'invitationCodeEt'");
    }

    /**
     * Only the field references are cleared; the views and their listeners are left as they are.
     */
    public static void reset(cn.solnevan.login.activity.BindphonActivity target) {
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightThree = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.vTitle = null;
        target.etPhone = null;
        target.layoutPhone = null;
        target.etCode = null;
        target.btnCode = null;
        target.layoutCode = null;
        target.ivAgreement = null;
        target.cbAgreement = null;
        target.layoutAgreement = null;
        target.tvLogin = null;
        target.choseCountry = null;
        target.chooseLl = null;
        target.invitationCodeEt = null;
    }
}
