/*
 * Shows a download page inside a WebView, under a title bar whose cancel button closes the screen
 * and whose right-hand button opens the same address in an external browser. initView uses
 * imgCancel, tvTitle, imgRightFore and showdiarys, which DownloadH5Activity$$ViewInjector fills
 * from the layout returned by getLayoutId. Scripts on the page can call the bridge registered as
 * "android", which toasts the passed name and opens MainAllActivity with it.
 */
package cn.solnevan.meet.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.activity.MainAllActivity;
import cn.solnevan.utils.DrawableUtil;

public class DownloadH5Activity extends BaseActivity {


    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    WebView showdiarys;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("时机云链下载");
        imgRightFore.setText("浏览器打开");

        imgRightFore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A generic VIEW intent with an http URI lets the system pick a browser, so the
                // page opens outside the app.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("http://www.download-page.example/index/"));
                startActivity(intent);
            }
        });

        //设置webview


        WebSettings settings = showdiarys.getSettings();
        settings.setLoadWithOverviewMode(true);
        // 消除右侧滚动条
        showdiarys.setVerticalScrollBarEnabled(false);
        // 消除底部滚动条
        showdiarys.setHorizontalScrollBarEnabled(false);
        //设置默认不缩放网页
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        // Page scripts are enabled and may open windows. The plain WebViewClient keeps link
        // navigation inside this WebView instead of handing it to a browser.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        showdiarys.getSettings().setJavaScriptEnabled(true);
        showdiarys.setWebViewClient(new WebViewClient());
        // Exposes AndroidJavaScript to page scripts as window.android, so the page can call
        // android.returnAndroid(name).
        showdiarys.addJavascriptInterface(new AndroidJavaScript(getApplication()),"android");
        // SINGLE_COLUMN layout, together with the overview mode set above, fits the content to the
        // view's width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        showdiarys.loadUrl("http://www.download-page.example/index/");


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_download_h5;
    }

    @Override
    protected void initData() {


    }

    private class AndroidJavaScript {  //Android 与 JS 交互的支持类

        Context mContxt;  //上下文

        public AndroidJavaScript(Context c) {  //构造方法

            mContxt = c;

        }

        /**
         * Called from page script. A non-empty name is shown as a short toast and passed to
         * MainAllActivity as the "name" extra. An empty name does nothing.
         */
        @JavascriptInterface  //此注解必须要写

        public void returnAndroid(String name) {

            if (!name.isEmpty() && !name.equals("")) {

                Toast.makeText(getApplication(), name, Toast.LENGTH_SHORT).show();


                Intent prIntent = new Intent(DownloadH5Activity.this, MainAllActivity.class);
                prIntent.putExtra("name",name);
                startActivity(prIntent);

            }

        }

    }




}
