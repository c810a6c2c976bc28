/*
 * Shows a web page in a WebView and can share its link through WeChat. initView reads the url,
 * title, description, cover address and share flag from the launching Intent and sets up the title
 * bar. initData then configures the WebView, registers a JavaScript bridge and loads the url. The
 * share button opens a bottom popup whose buttons hand these values and a cover bitmap to
 * WeChatssUtils.
 */
package cn.solnevan.mediacloud.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.activity.MainAllActivity;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.WeChatssUtils;

public class MediaOrderWebActivity extends BaseActivity {
    private WebView mOrderDelWeb;
    private String url;
    private TextView mImgCancel;
    private TextView mImgRightOne;
    private TextView mImgRightTwo;
    private TextView mImgRightThree;
    private TextView mImgRightFore;
    private TextView mTvTitle;
    private String title = "";
    private String des = "";
    private RelativeLayout mVTitle;
    TextView shareWx;
    TextView shareFriend;
    TextView shareQq;
    TextView shareQzone;
    TextView cancel;
    private LinearLayout ll_all;
    private PopupWindow popupWindow;
    private int shareInt = 0;
    /**
     * Cover bitmap for sharing, filled by the DrawableUtil.getBitmap callback; a share tap passes
     * whatever bmp holds at that moment, which may still be null.
     */
    Bitmap bmp;
    private String cover_img;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media_order_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void initView() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("nt");
        des = getIntent().getStringExtra("des");
        cover_img = getIntent().getStringExtra("cover_img");
        shareInt = getIntent().getIntExtra("shareInt",0);
        mVTitle = findViewById(R.id.v_title);
        mImgCancel = findViewById(R.id.img_cancel);
        mTvTitle = findViewById(R.id.tv_title);
        mImgRightThree = findViewById(R.id.img_right_three);
        mImgRightOne = findViewById(R.id.img_right_one);
        mImgRightTwo = findViewById(R.id.img_right_two);
        mImgRightFore = findViewById(R.id.img_right_fore);
        mOrderDelWeb = findViewById(R.id.order_del_web);
        ll_all = findViewById(R.id.ll_all);
        // Titles over ten characters are cut to their first ten plus "...": a 14-character title
        // shows characters 0 to 9 followed by the ellipsis.
        if (title.length() > 10){
            mTvTitle.setText(title.substring(0,10) + "...");
        }else {
            mTvTitle.setText(title);
        }
        mImgCancel.setOnClickListener(v -> {
            finish();
        });
        DrawableUtil.toDrable(R.drawable.new_cancel_pg,0,0,50,50,mImgCancel,0);
        DrawableUtil.toDrable(R.drawable.new_share_pg,0,0,65,65,mImgRightFore,0);
        // The share button stays hidden when shareInt is 0, which is also what getIntExtra returns
        // when the extra is absent; any other value shows it.
        if (shareInt == 0){
            mImgRightFore.setVisibility(View.GONE);
        }else {
            mImgRightFore.setVisibility(View.VISIBLE);
        }
        mImgRightFore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the url field, so the shared link is the one the activity was opened
                // with, not any page the WebView has navigated to since.
                initShardPopupWindow(url);
            }
        });
    }

    private void initShardPopupWindow(String url) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_shard_all, null);
        shareWx = view.findViewById(R.id.share_wx);
        shareFriend = view.findViewById(R.id.share_friend);
        shareQq = view.findViewById(R.id.share_qq);
        shareQzone = view.findViewById(R.id.share_qzone);
        cancel = view.findViewById(R.id.cancel);
        // Cleared first so a bitmap from an earlier popup is not shared before this popup's cover
        // has been delivered.
        bmp = null;
        DrawableUtil.getBitmap(cover_img, loaded -> bmp = loaded);
        // Both WeChat buttons send the same url, description, bitmap and "by   "-prefixed title,
        // differing only in the last argument (0 here, 1 for shareFriend), then close the popup.
        shareWx.setOnClickListener(view1 -> {
            WeChatssUtils.getInstance(this).shareUrl(url,des,bmp,"by   "+title,0);
            popupWindow.dismiss();
        });

        shareFriend.setOnClickListener(view1 -> {
            WeChatssUtils.getInstance(this).shareUrl(url,des,bmp,"by   "+title,1);
            popupWindow.dismiss();

        });

        cancel.setOnClickListener(view1 -> {
            popupWindow.dismiss();
        });
        popupWindow = new BasePopupWindow(this,0.4f,true);
        popupWindow.setContentView(view);
        // ll_all supplies the parent view that showAtLocation needs; Gravity.BOTTOM with zero
        // offsets puts the popup at the bottom edge of the window.
        popupWindow.showAtLocation(ll_all, Gravity.BOTTOM ,0,0);
    }


    @Override
    protected void initData() {
        WebSettings mWebSettings = mOrderDelWeb.getSettings();
        mWebSettings.setLoadWithOverviewMode(true);
        mOrderDelWeb.setVerticalScrollBarEnabled(false);
        mOrderDelWeb.setHorizontalScrollBarEnabled(false);
        mWebSettings.setTextSize(WebSettings.TextSize.NORMAL);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Wide viewport together with overview mode makes the WebView honour the page's viewport
        // width and zoom out to fit it on screen.
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。
        mWebSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21, a secure page may not load http subresources; older versions keep the
            // platform default.
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        mOrderDelWeb.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        mOrderDelWeb.setWebViewClient(new WebViewClient());
        // Page script reaches the bridge as window.android; on API 17 and later only methods
        // marked @JavascriptInterface can be called from script.
        mOrderDelWeb.addJavascriptInterface(new AndroidJavaScript(getApplication()),"android");
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//适应屏幕
        mOrderDelWeb.loadUrl(url);
    }
    private class AndroidJavaScript {
        Context mContxt;

        public AndroidJavaScript(Context mContxt) {
            this.mContxt = mContxt;
        }
        @JavascriptInterface
        public void returnAndroid(String str) {
            if (!str.isEmpty() && !str.equals("")) {
                Toast.makeText(getApplication() , str, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(MediaOrderWebActivity.this , MainAllActivity.class);
                intent.putExtra("name" , str);
                startActivity(intent);

            }
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }
}
