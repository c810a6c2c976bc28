/*
 * Shows a short waiting screen: a Glide-loaded image, a counter animated to autoNum, and a status
 * line whose trailing dots cycle from one to three every 300 ms. After about 3 seconds it shows a
 * completion message, opens SendActivity and finishes. A main-thread Handler drives the timing
 * with message 0, which reposts itself, and message 1, which fires once; initData queues both, and
 * onDestroy drops any still pending.
 */
package cn.solnevan.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.utils.CountNumberView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class IntermediateActivity extends BaseActivity {

    private ImageView mCircleGifImg;
    private CountNumberView mTvNum;
    private int autoNum;
    private TextView mTvName;
    private boolean loadOk = false;
    /**
     * Index of the dot count to show next, from 0 to 2.
     */
    int step = 0;
    /**
     * Built without a Looper, the Handler binds to the thread that constructs the activity, the
     * main thread, so handleMessage may touch views.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // step reaches 3 after the third frame and wraps to 0, giving the sequence
                    // 0,1,2,0,1,2…
                    if (step > 2) {
                        step = 0;
                    }
                    switch (step) {
                        case 0:
                            mTvName.setText("时机时机AI智能引擎持续工作中.");
                            break;
                        case 1:
                            mTvName.setText("时机时机AI智能引擎持续工作中..");
                            break;
                        case 2:
                            mTvName.setText("时机时机AI智能引擎持续工作中...");
                            break;
                    }
                    step++;
                    // Reposting keeps the animation running until message 1 finishes the activity
                    // or onDestroy clears the queue.
                    sendEmptyMessageDelayed(0, 300);
                    break;
                case 1:
                    // Arrives about 3000 ms after initData, by which time message 0 has run about
                    // nine times.
                    synchronized ("lock") {
                        loadOk = true;
                        mTvName.setText("已成功为您完成" + autoNum + "个投递");
                        startActivity(new Intent(IntermediateActivity.this,SendActivity.class));
                        finish();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void initView() {
        setStatusBarColor(true);
        // Defaults to 1 when the extra is missing.
        autoNum = getIntent().getIntExtra("autoNum",1);
        mCircleGifImg = findViewById(R.id.circle_gif_img);
        mTvNum = findViewById(R.id.tv_num);
        mTvName = findViewById(R.id.tv_name);
        eyesVis(R.drawable.circle_img, mCircleGifImg);
        // The pattern formats the value with zero decimal places and a minimum width of 1, so 5.0
        // shows as "5".
        mTvNum.showNumberWithAnimation(autoNum, "%1$01.0f");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intermediate;
    }

    @Override
    protected void initData() {
        // Message 0 starts the dot cycle after 300 ms, and message 1 ends the screen after 3000
        // ms.
        handler.sendEmptyMessageDelayed(0, 300);
        handler.sendEmptyMessageDelayed(1, 3000);
    }

    /**
     * Loads a drawable resource id into the ImageView with centerCrop. Both listener methods
     * return false, so Glide still applies its default success and failure handling to the target.
     */
    private void eyesVis(int data, ImageView ivName) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        Glide.with(this)
                .load(data)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .apply(options)
                .into(ivName);
    }

    //设置状态栏背景色
    public void setStatusBarColor(boolean isLightStatusBar) {
        // Window.setStatusBarColor needs API 21. The check includes API 21 itself.
        if (Build.VERSION.SDK_INT >= 21) {
            // true gives a yellow status bar, false a white one.
            if (isLightStatusBar) {
                getWindow().setStatusBarColor(Color.parseColor("#f0f17b"));
            } else {
                getWindow().setStatusBarColor(Color.parseColor("#FFFFFF"));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops both pending messages so the dot loop stops and SendActivity is not started after
        // this activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
