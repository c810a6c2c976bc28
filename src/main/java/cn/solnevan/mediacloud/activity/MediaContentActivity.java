/*
 * Shows a detail page inside a WebView for a point id passed in the launching Intent, under a
 * title bar whose cancel button closes the screen. initView reads the id and wires the title bar.
 * initData turns JavaScript on and loads the detail address with the id appended as a query
 * parameter. Page script can call back into the app through an object exposed as android, which
 * shows a non-empty string as a toast and opens MainAllActivity with that string.
 */
package cn.solnevan.mediacloud.activity;

import android.content.Context;
import android.content.Intent;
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
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.activity.MainAllActivity;
import cn.solnevan.utils.DrawableUtil;

public class MediaContentActivity extends BaseActivity {

    private RelativeLayout mVTitle;
    private TextView mImgCancel;
    private TextView mTvTitle;
    private TextView mImgRightThree;
    private TextView mImgRightOne;
    private TextView mImgRightTwo;
    private TextView mImgRightFore;
    private String pointid = "";
    private WebView mShowdiarys;
    private AirportModel airportModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media_content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void initView() {

        // The Intent's pointid extra, appended unchanged to the address loaded in initData.
        pointid = getIntent().getStringExtra("pointid");

        mVTitle = findViewById(R.id.v_title);
        mImgCancel = findViewById(R.id.img_cancel);
        mTvTitle = findViewById(R.id.tv_title);
        mImgRightThree = findViewById(R.id.img_right_three);
        mImgRightOne = findViewById(R.id.img_right_one);
        mImgRightTwo = findViewById(R.id.img_right_two);
        mImgRightFore = findViewById(R.id.img_right_fore);
        mShowdiarys = findViewById(R.id.showdiarys);

        //关闭页面
        mImgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        DrawableUtil.toDrable(R.drawable.new_cancel_pg,0,0,50,50,mImgCancel,0);

        //设置标题
        mTvTitle.setText("详情");
    }

    @Override
    protected void initData() {
        WebSettings webSettings = mShowdiarys.getSettings();
        // 页面缩放至屏幕宽度
        webSettings.setLoadWithOverviewMode(true);
        //隐藏滚动条
        mShowdiarys.setVerticalScrollBarEnabled(false); //垂直
        mShowdiarys.setHorizontalScrollBarEnabled(false); //水平

        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 允许打开js的window对象
        mShowdiarys.getSettings().setJavaScriptEnabled(true);//设置js可用
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mShowdiarys.setWebViewClient(new WebViewClient()); //初始化加载网页，显示到webView上
        //增加接口方法,让html5代码可以调用android代码
        mShowdiarys.addJavascriptInterface(new AndroidJavaScript(getApplication()), "android");
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mShowdiarys.loadUrl("https://www.media-site.example/Mobile/Index/point_detail?id=" + pointid);
    }




    /*
    * html5代码调用由@JavascriptInterface 修饰的java方法
    */
    private class AndroidJavaScript {

        Context mContxt;
        public AndroidJavaScript(Context context) {
            mContxt = context;
        }
        //用@JavascriptInterface进行标记
        @JavascriptInterface
        public void returnAndroid(String str) {
            //判断是否为空
            if (!str.isEmpty() && !str.equals("")) {
                Toast.makeText(MediaContentActivity.this.getApplication(),str ,Toast.LENGTH_SHORT ).show();
                Intent intent = new Intent(MediaContentActivity.this, MainAllActivity.class);
                intent.putExtra("name",str);
                startActivity(intent);

            }

        }
    }


}
