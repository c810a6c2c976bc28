/*
 * Shows a web page in a WebView and lets the user share its link. initView reads the "webUrl" and
 * "biaoti" extras, shows a shortened title and wires the close and share buttons. initData
 * configures the WebView and loads webUrl. The share button builds a bottom popup whose two wired
 * buttons pass the same link, title and launcher icon to WeChatssUtils. Page scripts can call
 * returnAndroid through the "android" bridge, which shows the passed text and opens
 * MainAllActivity with it.
 */
package cn.solnevan.airport.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.caltezo.base.BasePopupWindow;
import cn.caltezo.utils.SPUtils;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.activity.MainAllActivity;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.WeChatssUtils;

public class ProWebActivity extends BaseActivity {
    TextView cancel;
    TextView shareQq;
    TextView shareQzone;
    TextView shareFriend;
    /**
     * Launcher icon, decoded again each time the share popup opens and sent as the share
     * thumbnail.
     */
    Bitmap bmp;
    TextView shareWx;
    private WebView mOrderDelWeb;
    private TextView mImgCancel, mTvTitle, mImgRightFore, mImgRightOne, mImgRightTwo, mImgRightThree;
    private RelativeLayout mVTitle;
    /**
     * Both start empty and are replaced in initView by the "webUrl" and "biaoti" extras; biaoti is
     * also the title sent with every share.
     */
    private String webUrl = "", biaoti = "";
    private LinearLayout ll_all;

    /**
     * 弹出popup
     */
    private PopupWindow popupWindow;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pro_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView is called here right after super.onCreate, so the views and the extras are read
        // as soon as the activity is created.
        initView();
    }

    @Override
    protected void initView() {
        mVTitle = findViewById(R.id.v_title);
        mImgCancel = findViewById(R.id.img_cancel);
        mTvTitle = findViewById(R.id.tv_title);
        mImgRightThree = findViewById(R.id.img_right_three);
        mImgRightOne = findViewById(R.id.img_right_one);
        mImgRightTwo = findViewById(R.id.img_right_two);
        mImgRightFore = findViewById(R.id.img_right_fore);
        mOrderDelWeb = findViewById(R.id.order_del_web);
        ll_all = findViewById(R.id.ll_all);
        webUrl = getIntent().getStringExtra("webUrl");
        biaoti = getIntent().getStringExtra("biaoti");
        // The "biaoti" extra must be present, because length() is called on it. Titles longer than
        // ten characters are cut: a 14-character title shows its first 10 characters plus "...",
        // while a title of exactly 10 characters is shown whole.
        if (biaoti.length() > 10) {
            mTvTitle.setText(biaoti.substring(0, 10) + "...");
        } else {
            mTvTitle.setText(biaoti);

        }
        mImgCancel.setOnClickListener(view -> finish());
        DrawableUtil.toDrable(R.drawable.new_cancel_pg,0,0,50,50,mImgCancel,0);
        DrawableUtil.toDrable(R.drawable.new_share_pg,0,0,65,65,mImgRightFore,0);
        mImgRightFore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the webUrl field taken from the intent, so the shared link is the same
                // page that initData loads.
                initShardPopupWindow(webUrl);
            }
        });
    }

    /**
     * Inflates a new share layout and a new BasePopupWindow each time it is called. Only the
     * share_wx, share_friend and cancel buttons get listeners.
     */
    private void initShardPopupWindow(String webUrl) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_shard_all, null);
        shareWx = contentView.findViewById(R.id.share_wx);
        shareFriend = contentView.findViewById(R.id.share_friend);
        shareQq = contentView.findViewById(R.id.share_qq);
        shareQzone = contentView.findViewById(R.id.share_qzone);
        cancel = contentView.findViewById(R.id.cancel);
        String user_cover = SPUtils.getInstance(this).getValue("user_cover", "");
        bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        shareWx.setOnClickListener(view -> {
            // The final argument is 0 here and 1 for share_friend; it is the only difference
            // between the two share calls.
            WeChatssUtils.getInstance(this).shareUrl(webUrl, biaoti, bmp, "设计师都都都都都都在用", 0);
            // popupWindow is read when the button is clicked. By then it has been assigned below,
            // so it refers to the popup that holds this button.
            popupWindow.dismiss();
        });

        shareFriend.setOnClickListener(view -> {
            WeChatssUtils.getInstance(this).shareUrl(webUrl, biaoti, bmp, "设计师都都都都都都在用", 1);
            popupWindow.dismiss();
        });

        cancel.setOnClickListener(view -> popupWindow.dismiss());
        // Each open replaces the field with a new popup. The listeners above dismiss whatever
        // popup the field holds when they are clicked.
        popupWindow = new BasePopupWindow(this, 0.4f,true);
        popupWindow.setContentView(contentView);
        // Anchored to the root layout ll_all and shown at the bottom of the window.
        popupWindow.showAtLocation(ll_all, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void initData() {
        WebSettings webSettings = mOrderDelWeb.getSettings();
        webSettings.setLoadWithOverviewMode(true);            // 缩放至屏幕的大小
        mOrderDelWeb.setVerticalScrollBarEnabled(false); //垂直不显示
        mOrderDelWeb.setHorizontalScrollBarEnabled(false);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);

        // 与js交互
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);//支持viewport
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        webSettings.setSupportZoom(true);//支持缩放
        webSettings.setBuiltInZoomControls(true);//支持缩放
        webSettings.setDisplayZoomControls(false);//隐藏原生缩放工具
        // setMixedContentMode exists only from API 21, hence the version check. With NEVER_ALLOW,
        // an HTTPS page does not load HTTP sub-resources.
        if (Build.VERSION.SDK_INT >= 21)//不允许混合内容
        {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        mOrderDelWeb.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        mOrderDelWeb.setWebViewClient(new WebViewClient());
        // Exposes AndroidJavaScript to page scripts as window.android. Only methods marked
        // @JavascriptInterface can be called from there.
        mOrderDelWeb.addJavascriptInterface(new AndroidJavaScript(getApplication()), "android");
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Loaded last, so that every setting above applies to the first load.
        mOrderDelWeb.loadUrl(webUrl);
    }

    /**
     * Js调用Android
     */
    private class AndroidJavaScript {
        Context mContxt;

        public AndroidJavaScript(Context mContxt) {
            this.mContxt = mContxt;
        }

        /**
         * Called from page script as android.returnAndroid(str), on a WebView thread rather than
         * the main thread.
         */
        @JavascriptInterface
        public void returnAndroid(String str) {
            // An empty string does nothing. Any other value is shown as a toast and passed to
            // MainAllActivity as the "name" extra. str must not be null, because isEmpty() is
            // called on it.
            if (!str.isEmpty() && !str.equals("")) {
                Toast.makeText(getApplication(), str, Toast.LENGTH_SHORT).show();  //显示JS传递过来的字符串
                Intent intent = new Intent(ProWebActivity.this, MainAllActivity.class);
                intent.putExtra("name", str);
                startActivity(intent);
            }

        }
    }

}
