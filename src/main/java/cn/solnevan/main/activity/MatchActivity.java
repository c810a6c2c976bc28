/*
 * Shows a loading screen with a cover image and an animated "matching" label while one page of
 * match results is fetched for the card id passed in the intent. Two timed messages on a
 * main-thread Handler drive the screen: what 0 cycles the dots every 300 ms, and what 1 marks the
 * minimum wait as over after 1000 ms. Navigation happens only when both the data and that mark are
 * present. It happens from whichever of the data callback or the what 1 message comes second. Then
 * the screen is replaced by MatchCActivity or MatchBActivity according to the "card_type" extra.
 */
package cn.solnevan.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.caltezo.image.Img;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.GetMatchJobDataResult;
import cn.solnevan.main.result.GetMatchManDataResult;
import cn.solnevan.main.view.MatchDataView;

import java.util.ArrayList;

public class MatchActivity extends BaseActivity implements MatchDataView {

    /**
     * Intent extra keys; CARD_ID's value "cid" is also the key used when forwarding the id onward.
     */
    public static final String CARD_COVER = "card_cover";
    public static final String JOB_DATA = "job_data";
    public static final String MAN_DATA = "man_data";
    public static final String CARD_ID = "cid";

    @InjectView(R.id.tv_back)
    TextView tvBack;
    @InjectView(R.id.iv_cover)
    ImageView ivCover;
    @InjectView(R.id.tv_loading)
    TextView tvLoading;

    /**
     * Starts as null, so the what==1 check waits until a data callback has set a list;
     * showResult and showMan return early while the list they need is still null.
     */
    private ArrayList<GetMatchJobDataResult.DataBean> jobData = null;
    private ArrayList<GetMatchManDataResult.DataBean> manData = null;

    private String cardId;
    private String card_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransluteWindow();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_match;
    }

    @Override
    public void initView() {
        String coverPath = getIntent().getStringExtra(CARD_COVER);
        cardId = getIntent().getStringExtra(CARD_ID);
        card_type = getIntent().getStringExtra("card_type");
        // A missing or empty extra shows the default drawable.
        if (coverPath == null || coverPath.isEmpty()) {
            Img.setRes(this, R.drawable.one_icon, ivCover, true);
        } else {
            Img.setUrl(this, coverPath, ivCover, true);
        }
    }

    /**
     * Set on the first initData call and never cleared, so pausing and resuming this instance
     * neither restarts the dot animation nor refetches.
     */
    private boolean dataStarted = false;

    @Override
    public void initData() {
        if (dataStarted) {
            return;
        }
        dataStarted = true;
        // The first dot frame appears at 300 ms; the what 1 message at 1000 ms sets the minimum
        // time the screen stays up even when data arrives sooner.
        handler.sendEmptyMessageDelayed(0, 300);

        handler.sendEmptyMessageDelayed(1, 1000);
        // Identity 1 requests job matches and any other identity requests person matches; this
        // activity is passed as the MatchDataView receiving the result.
        if (BaseApplication.getInstance().getIdentity() == 1) {
            new MainPresenter().getMatchJobData(cardId, 1, this);
        } else {
            new MainPresenter().getMatchManData(cardId, 1, this);
        }


    }

    @Override
    public boolean isShowFloatingBtn() {
        return false;
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onGetMatchData(GetMatchJobDataResult result) {
        // The payload is copied into a new list; a null payload leaves jobData null, so neither
        // this callback nor the what 1 message navigates on it.
        ArrayList<GetMatchJobDataResult.DataBean> data = result.getData() == null ? null : new ArrayList<>(result.getData());
        jobData = data;
        // The literal "lock" is interned, so this block, the one in onGetMatchBData and the one in
        // the handler all synchronize on the same object around reading or setting loadOk.
        synchronized ("lock") {
            if (loadOk) {
                // A card_type of "1" goes to showResult and any other value to showMan; each
                // returns without navigating when its own list is still null.
                if(card_type.equals("1"))
                {
                    showResult();
                }
                else
                {
                    showMan();
                }

            }
        }
    }

    @Override
    public void onGetMatchBData(GetMatchManDataResult result) {
        // Same copy rule as onGetMatchData: a null payload keeps manData null.
        ArrayList<GetMatchManDataResult.DataBean> data = result.getData() == null ? null : new ArrayList<>(result.getData());
        manData = data;
        synchronized ("lock") {
            if (loadOk) {
                if(card_type.equals("1"))
                {
                    showResult();
                }
                else
                {
                    showMan();
                }
            }
        }
    }

    @Override
    public void onError(String errorMsg) {
        // Closes the loading screen with no transition after showing the message.
        showToast(errorMsg);
        finish();
        overridePendingTransition(0, 0);
    }

    private boolean loadOk = false;
    /**
     * Picks the dot count: 0, 1 and 2 show one, two and three dots.
     */
    int step = 0;
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0://loading text animation
                    // Example: after step 2 shows three dots, step becomes 3; the next message
                    // resets it to 0 and shows one dot again.
                    if (step > 2) {
                        step = 0;
                    }
                    switch (step) {
                        case 0:
                            tvLoading.setText("精准匹配中.");
                            break;
                        case 1:
                            tvLoading.setText("精准匹配中..");
                            break;
                        case 2:
                            tvLoading.setText("精准匹配中...");
                            break;
                        default:
                            break;
                    }
                    step++;

                    // Re-posts itself, so the animation keeps running until onDestroy removes
                    // pending messages.
                    sendEmptyMessageDelayed(0, 300);
                    break;
                case 1://minimum loading time elapsed
                    synchronized ("lock") {
                        loadOk = true;
                        // Data that arrived before the minimum time is acted on here; data
                        // arriving later is handled directly by the callbacks, since loadOk is
                        // then true.
                        if (null != jobData || null != manData) {
                            if (card_type.equals("1")) {
                                showResult();
                            } else {
                                showMan();
                            }

                        }

                    }
                    break;
            }
        }
    };

    /**
     * Forwards only the card id under "cid"; MatchCActivity gets no match list from here.
     */
    public void showResult() {
        if (null == jobData)
            return;

        Intent intent = new Intent(MatchActivity.this, MatchCActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cid", cardId);
        intent.putExtras(bundle);
        startActivity(intent);
        // Finishing with a zero transition removes the loading screen from the back stack without
        // an exit animation.
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * MatchBActivity reads "cid" from its extras and fetches the person matches again itself.
     */
    public void showMan() {
        if (null == manData)
            return;
        Intent intent = new Intent(MatchActivity.this, MatchBActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cid", cardId);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        // Drops the self-repeating what 0 message and any pending what 1, so neither runs against
        // a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initData runs on every resume and pause, but only the first call posts the timer
        // messages and sends the fetch.
        initData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Calling initData on pause as well means the one-time start still happens even if only a
        // pause is seen; the dataStarted guard makes later calls no-ops.
        initData();
    }
}
