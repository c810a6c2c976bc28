/*
 * Binds LoginActivity's fourteen views by resource id and routes taps on eight of them to
 * LoginActivity.onClick, which switches on the view id. inject must run before the activity uses
 * any of these fields, and reset clears all of them again.
 */
package cn.solnevan.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import cn.solnevan.R;
import cn.solnevan.widget.SendCodeTextView;

public class LoginActivity$$ViewInjector {
    /**
     * target is final so the anonymous listeners can capture it. Each listener forwards the tapped
     * view unchanged.
     */
    public static void inject(ButterKnife.Finder finder, final LoginActivity target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when an id is absent from the layout,
        // so every id here must exist in the bound layout.
        target.etPhone = (EditText) finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
        target.layoutPhone = (LinearLayout) finder.findRequiredView(source, R.id.layoutPhone, "field 'layoutPhone'");
        target.etCode = (EditText) finder.findRequiredView(source, R.id.etCode, "field 'etCode'");
        // One lookup both fills the field and receives the listener, hence the shared local view.
        // The description names both the field and the method for the failure message.
        view = finder.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'onClick'");
        target.btnCode = (SendCodeTextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        target.layoutCode = (LinearLayout) finder.findRequiredView(source, R.id.layoutCode, "field 'layoutCode'");
        // Tapping cbAgreement opens the agreement text in OtherContentActivity.
        view = finder.findRequiredView(source, R.id.cbAgreement, "field 'cbAgreement' and method 'onClick'");
        target.cbAgreement = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layoutAgreement, "field 'layoutAgreement' and method 'onClick'");
        target.layoutAgreement = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ivWeLog, "field 'ivWeLog' and method 'onClick'");
        target.ivWeLog = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        // A tap on ivQChat only records type "1" in onClick.
        view = finder.findRequiredView(source, R.id.ivQChat, "field 'ivQChat' and method 'onClick'");
        target.ivQChat = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_login runs login(). The activity's text watcher enables it only while the code field
        // has text.
        view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
        target.tvLogin = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_Agreement, "field 'ivAgreement' and method 'onClick'");
        target.ivAgreement = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        target.choseCountry = (AppCompatTextView) finder.findRequiredView(source, R.id.chose_country, "field 'choseCountry'");
        // choose_ll opens the country picker, whose result sets choseCountry and the dialing
        // prefix.
        view = finder.findRequiredView(source, R.id.choose_ll, "field 'chooseLl' and method 'onClick'");
        target.chooseLl = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        // invitationCodeEt is free input, and login sends its trimmed text whether empty or not.
        target.invitationCodeEt = (EditText) finder.findRequiredView(source, R.id.invitation_code_et, "field 'invitationCodeEt'");
    }

    /**
     * Only the fields are nulled. The listeners set in inject stay on the views and still hold
     * target.
     */
    public static void reset(LoginActivity target) {
        target.etPhone = null;
        target.layoutPhone = null;
        target.etCode = null;
        target.btnCode = null;
        target.layoutCode = null;
        target.cbAgreement = null;
        target.layoutAgreement = null;
        target.ivWeLog = null;
        target.ivQChat = null;
        target.tvLogin = null;
        target.ivAgreement = null;
        target.choseCountry = null;
        target.chooseLl = null;
        target.invitationCodeEt = null;
        
    }
}
