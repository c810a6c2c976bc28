/*
 * Shows a web page in a WebView next to a share button, and fetches the user's invitation code in
 * the background. initView wires the back and share clicks, and initData configures the WebView,
 * loads the page and asks the presenter for the code. onSuccInvite stores the result in data. The
 * share click reads data and opens JieTuActivity with the code, so sharing works only after that
 * callback has arrived. Both failure callbacks do nothing.
 */
package cn.solnevan.my.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.my.presenter.MyInviteCodePresenter;
import cn.solnevan.my.result.InviteCodeResult;
import cn.solnevan.my.view.InviteCodeView;
import cn.solnevan.utils.DrawableUtil;

public class BecomePartnerActivity extends BaseActivity implements View.OnClickListener, InviteCodeView {


    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    WebView web;
    TextView btShare;
    private MyInviteCodePresenter myInviteCodePresenter;
    /**
     * Stays null until onSuccInvite runs and is read only by the share click.
     */
    private InviteCodeResult.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {

        imgCancel.setOnClickListener(this);
        btShare.setOnClickListener(this);
        tvTitle.setText("成为梦想合伙人");
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);

    }

    @Override
    protected void initData() {

        WebSettings webSettings = web.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        web.setVerticalScrollBarEnabled(false); //垂直不显示
        web.setHorizontalScrollBarEnabled(false); //水平不显示

        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Fetches the settings of the same WebView again, so the JavaScript switch lands on the
        // settings the lines above configured.
        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true); //support js
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing URLs to an external browser.
        web.setWebViewClient(new WebViewClient());
        // Scripts on the page see this object as "android". On API 17 and later, only methods
        // annotated with JavascriptInterface are callable, and AndroidJavaScript declares none.
        web.addJavascriptInterface(new BecomePartnerActivity.AndroidJavaScript(getApplication()), "android");

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        web.loadUrl("http://www.partner-site.example/Mobile/Index/dream_partner");
        myInviteCodePresenter = new MyInviteCodePresenter();
        // The invite code arrives through onSuccInvite, or a message arrives through onErrorInvite
        // or onNoInvite.
        myInviteCodePresenter.getMyInvite(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_become_partner;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.bt_share:
                if (data == null) break; // the invitation code has not arrived yet
                Intent intent = new Intent(BecomePartnerActivity.this, JieTuActivity.class);
                // JieTuActivity receives the code under the key "code".
                intent.putExtra("code", data.getInvite_code());
                startActivity(intent);
                break;

        }
    }

    @Override
    public void onSuccInvite(InviteCodeResult inviteCodeResult) {
        // Each successful reply overwrites the stored code, so the latest response wins.
        data = inviteCodeResult.getData();

    }

    /**
     * The message is dropped, data stays as it was, and a share tap still does nothing while data
     * is null.
     */
    @Override
    public void onErrorInvite(String msg) {

    }

    @Override
    public void onNoInvite(String msg) {

    }

    /**
     * Holds the application context passed in initData and exposes no methods to the page.
     */
    private class AndroidJavaScript {

        Context mContxt;

        public AndroidJavaScript(Context mContxt) {

            this.mContxt = mContxt;
        }


    }
}
