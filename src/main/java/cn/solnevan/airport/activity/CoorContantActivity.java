/*
 * Shows a project description page in a WebView and lets the page send a name back to the app.
 * initView reads the work_id extra, configures the WebView, registers AndroidJavaScript under the
 * name android and loads the detail page for that id. When the page calls returnAndroid, a
 * non-empty name is shown in a toast and MainAllActivity is started with it.
 */
package cn.solnevan.airport.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

public class CoorContantActivity extends BaseActivity {
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    WebView showdiarys;
    private String coorid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void initView() {
        tvTitle.setText("项目介绍");
        imgCancel.setOnClickListener(v -> finish());
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel,0);
        // A missing extra gives null, which string concatenation appends to the query as the text
        // null.
        coorid = getIntent().getStringExtra("work_id");

        WebSettings webSettings = showdiarys.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        showdiarys.setVerticalScrollBarEnabled(false);//垂直不显示
        showdiarys.setHorizontalScrollBarEnabled(false);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        showdiarys.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // a browser.
        showdiarys.setWebViewClient(new WebViewClient());
        // Registered before loadUrl so that the page sees window.android as it loads. Objects
        // added later appear only after the next page load.
        showdiarys.addJavascriptInterface(new AndroidJavaScript(getApplication()), "android");
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        showdiarys.loadUrl("https://www.app-portal.example/Mobile/Index/team_work_detail?id="+coorid);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coor_contant;
    }

    @Override
    protected void initData() {

    }
    private class AndroidJavaScript {
        Context mContxt;

        public AndroidJavaScript(Context mContext) {
            mContxt = mContext;
        }

        /**
         * Js调用Android
         * 与Html页面js方法交互的接口方法
         */
        @JavascriptInterface
        public void returnAndroid(String showName) {
            // An empty name does nothing: there is no toast and no navigation.
            if (!showName.isEmpty() && !showName.equals("")) {
                Toast.makeText(getApplication(), showName, Toast.LENGTH_SHORT).show();

                Intent intent = new Intent(CoorContantActivity.this, MainAllActivity.class);
                intent.putExtra("name", showName);
                startActivity(intent);
            }
        }
    }
}
