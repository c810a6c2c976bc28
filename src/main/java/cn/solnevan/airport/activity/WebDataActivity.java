package cn.solnevan.airport.activity;

import android.webkit.WebView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;

/**
 * 预览: shows the HTML an article editor passes in the "diarys" extra, as it will read once published.
 */
public class WebDataActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_data;
    }

    @Override
    protected void initView() {
        findViewById(R.id.img_cancel).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.web_data);
        String html = getIntent().getStringExtra("diarys");
        webView.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "UTF-8", null);
    }

    @Override
    protected void initData() {
    }
}
