/*
 * Screen that plays a single video inside a container once the container is tapped. initView
 * builds an ExoVideoView with a StandardVideoController stacked with error, completion, title,
 * playback and gesture components, and relies on prepareView and playerContainer having been bound
 * beforehand by HActivity$$ViewInjector. A state listener detaches the player from its parent
 * whenever it returns to idle and moves mCurPos into mLastPos, so each tap re-attaches a detached
 * player.
 */
package cn.solnevan.meet;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.video.VideoUtils;
import cn.solnevan.video.ui.CompleteView;
import cn.solnevan.video.ui.CompleteVipView;
import cn.solnevan.video.ui.ErrorView;
import cn.solnevan.video.ui.ExoVideoView;
import cn.solnevan.video.ui.GestureView;
import cn.solnevan.video.ui.PrepareView;
import cn.solnevan.video.ui.StandardVideoController;
import cn.solnevan.video.ui.TitleView;
import cn.solnevan.video.ui.VodControlNoFullView;

import com.dueeeke.videoplayer.exo.ExoMediaSourceHelper;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;

public class HActivity extends BaseActivity {

    PrepareView prepareView;
    FrameLayout playerContainer;
    ConstraintLayout cons;
    protected ExoVideoView mVideoView;
    /**
     * A value of -1 means no position is playing; the idle listener resets it to -1 after copying
     * it into mLastPos.
     */
    protected int mCurPos = -1;
    protected int mLastPos = -1;
    protected StandardVideoController mController;
    protected ErrorView mErrorView;
    protected CompleteView completeView;
    protected CompleteVipView completeVipView;
    protected TitleView mTitleView;
    private ExoMediaSourceHelper mHelper;
    private ImageView thumb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_h;
    }

    @Override
    protected void initView() {
        // prepareView must already be non-null here, so view binding has to run before initView.
        thumb = prepareView.findViewById(R.id.thumb);
        mVideoView = new ExoVideoView(this);
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //监听VideoView的播放状态
                if (playState == VideoView.STATE_IDLE) {
                    //移除当前的View
                    VideoUtils.removeViewFormParent(mVideoView);
                    // The current position is saved before it is cleared; for example mCurPos 3
                    // becomes mLastPos 3 and mCurPos -1.
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        });
        mController = new StandardVideoController(this);

        mErrorView = new ErrorView(this);
        mController.addControlComponent(mErrorView);
        completeView = new CompleteView(this);
        mController.addControlComponent(completeView);
        mTitleView = new TitleView(this);
        mController.addControlComponent(mTitleView);
        mController.addControlComponent(new VodControlNoFullView(this));
        mController.addControlComponent(new GestureView(this));
        mController.setEnableOrientation(true);
        mVideoView.setVideoController(mController);
        mHelper = ExoMediaSourceHelper.getInstance(this);
        playerContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pUrl = "https://media.example/mRecording/629/47742138084f043625afe8982e236839_629_0.mp4";
                mVideoView.setUrl(pUrl);
                // prepareView is added to the controller on every tap, after the URL is set and
                // before playback starts.
                mController.addControlComponent(prepareView, true);
                // A view can have only one parent, so the player is detached from any earlier
                // container first; addView would otherwise throw.
                VideoUtils.removeViewFormParent(mVideoView);
                playerContainer.addView(mVideoView);
                mVideoView.start();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        mVideoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mVideoView.release();
    }

    /**
     * Returns the library's shared manager singleton, not one owned by this activity.
     */
    protected VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
    }
}
