// Stand-in for DKVideoPlayer 3.x (com.dueeeke.videoplayer, not served in this version): the
// controller layer over a VideoView. It holds control components, tells them the player's state,
// shows/hides them, feeds them progress and turns the screen with the device when asked to.
package com.dueeeke.videoplayer.controller;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.PlayerUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of player controllers. Subclasses build their own views in {@link #initView()} (or name a
 * layout in {@link #getLayoutId()}) and react in the protected on* hooks. Components added as
 * private live outside the controller (e.g. a list row's cover) and are dropped when the player is
 * released.
 */
public abstract class BaseVideoController extends FrameLayout implements IVideoController {

    protected ControlWrapper mControlWrapper;
    protected Activity mActivity;
    protected boolean mShowing;
    protected boolean mIsLocked;
    protected int mDefaultTimeout = 4000;

    private final LinkedHashMap<IControlComponent, Boolean> mControlComponents = new LinkedHashMap<>();
    private final Animation mShowAnim = new AlphaAnimation(0f, 1f);
    private final Animation mHideAnim = new AlphaAnimation(1f, 0f);
    private boolean mEnableOrientation;
    private OrientationEventListener mOrientationListener;
    /** Last device orientation acted on: 0 portrait, 90 landscape, 270 reverse landscape. */
    private int mOrientation;
    private boolean mIsStartProgress;

    private final Runnable mFadeOut = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    private final Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            int position = updateProgress();
            if (mControlWrapper != null && mControlWrapper.isPlaying()) {
                float speed = mControlWrapper.getSpeed();
                postDelayed(this, (long) ((1000 - position % 1000) / (speed <= 0 ? 1f : speed)));
            } else {
                mIsStartProgress = false;
            }
        }
    };

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mShowAnim.setDuration(300);
        mHideAnim.setDuration(300);
        mActivity = PlayerUtils.scanForActivity(context);
        initView();
    }

    /** Layout inflated into the controller, 0 for none (views built in code). */
    protected int getLayoutId() {
        return 0;
    }

    /** Builds the controller's own views; runs from the constructor. */
    protected void initView() {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        }
    }

    /** Called by VideoView.setVideoController. */
    public void setMediaPlayer(MediaPlayerControl mediaPlayer) {
        mControlWrapper = new ControlWrapper(mediaPlayer, this);
        for (IControlComponent component : mControlComponents.keySet()) {
            component.attach(mControlWrapper);
        }
    }

    /** Adds components whose views go into the controller. */
    public void addControlComponent(IControlComponent... components) {
        for (IControlComponent component : components) {
            addControlComponent(component, false);
        }
    }

    /**
     * Adds one component. A private one keeps its view where it is (not added to the controller)
     * and is removed again when the player goes back to idle.
     */
    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        if (component == null) {
            return;
        }
        mControlComponents.put(component, isPrivate);
        if (mControlWrapper != null) {
            component.attach(mControlWrapper);
        }
        View view = component.getView();
        if (view != null && !isPrivate) {
            addView(view, 0);
        }
    }

    public void removeControlComponent(IControlComponent component) {
        Boolean isPrivate = mControlComponents.remove(component);
        if (isPrivate != null && !isPrivate && component.getView() != null) {
            removeView(component.getView());
        }
    }

    public void removeAllControlComponent() {
        for (Map.Entry<IControlComponent, Boolean> entry : mControlComponents.entrySet()) {
            if (!entry.getValue() && entry.getKey().getView() != null) {
                removeView(entry.getKey().getView());
            }
        }
        mControlComponents.clear();
    }

    public void removeAllPrivateComponents() {
        List<IControlComponent> privates = new ArrayList<>();
        for (Map.Entry<IControlComponent, Boolean> entry : mControlComponents.entrySet()) {
            if (entry.getValue()) {
                privates.add(entry.getKey());
            }
        }
        for (IControlComponent component : privates) {
            mControlComponents.remove(component);
        }
    }

    /** When on, turning the device to landscape while playing enters full screen, and back. */
    public void setEnableOrientation(boolean enableOrientation) {
        mEnableOrientation = enableOrientation;
        if (!enableOrientation) {
            disableOrientation();
        }
    }

    /** How long the controls stay up, in milliseconds. */
    public void setDismissTimeout(int timeout) {
        mDefaultTimeout = timeout > 0 ? timeout : 4000;
    }

    /** Called by the VideoView with VideoView.STATE_*. */
    public void setPlayState(int playState) {
        for (IControlComponent component : new ArrayList<>(mControlComponents.keySet())) {
            component.onPlayStateChanged(playState);
        }
        onPlayStateChanged(playState);
        switch (playState) {
            case VideoView.STATE_IDLE:
                disableOrientation();
                mOrientation = 0;
                mIsLocked = false;
                mShowing = false;
                stopProgress();
                stopFadeOut();
                removeAllPrivateComponents();
                break;
            case VideoView.STATE_PLAYING:
                startProgress();
                enableOrientation();
                break;
            case VideoView.STATE_PAUSED:
                stopProgress();
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                mIsLocked = false;
                mShowing = false;
                stopProgress();
                stopFadeOut();
                break;
            case VideoView.STATE_ERROR:
                mShowing = false;
                stopProgress();
                break;
            default:
                break;
        }
    }

    /** Called by the VideoView with VideoView.PLAYER_*. */
    public void setPlayerState(int playerState) {
        for (IControlComponent component : new ArrayList<>(mControlComponents.keySet())) {
            component.onPlayerStateChanged(playerState);
        }
        onPlayerStateChanged(playerState);
    }

    /** Hook for subclasses: VideoView.STATE_*. */
    protected void onPlayStateChanged(int playState) {
    }

    /** Hook for subclasses: VideoView.PLAYER_*. */
    protected void onPlayerStateChanged(int playerState) {
    }

    /** Hook for subclasses: controls shown or hidden. */
    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    /** Hook for subclasses: lock toggled. */
    protected void onLockStateChanged(boolean isLocked) {
    }

    /** Hook for subclasses: progress in milliseconds. */
    protected void setProgress(int duration, int position) {
    }

    /** Back press: unlocks-to-show when locked, leaves full screen when in it; true if used. */
    public boolean onBackPressed() {
        if (mIsLocked) {
            show();
            return true;
        }
        if (mControlWrapper != null && mControlWrapper.isFullScreen()) {
            if (mActivity != null) {
                mControlWrapper.toggleFullScreen(mActivity);
            } else {
                mControlWrapper.stopFullScreen();
            }
            return true;
        }
        return false;
    }

    /** Enters or leaves full screen, turning the activity with it. */
    protected void toggleFullScreen() {
        if (mControlWrapper != null) {
            mControlWrapper.toggleFullScreen(mActivity);
        }
    }

    @Override
    public void show() {
        if (!mShowing) {
            handleVisibilityChanged(true, mShowAnim);
            startFadeOut();
            mShowing = true;
        }
    }

    @Override
    public void hide() {
        if (mShowing) {
            stopFadeOut();
            handleVisibilityChanged(false, mHideAnim);
            mShowing = false;
        }
    }

    private void handleVisibilityChanged(boolean isVisible, Animation anim) {
        if (!mIsLocked) {
            for (IControlComponent component : new ArrayList<>(mControlComponents.keySet())) {
                component.onVisibilityChanged(isVisible, anim);
            }
        }
        onVisibilityChanged(isVisible, anim);
    }

    @Override
    public boolean isShowing() {
        return mShowing;
    }

    @Override
    public void startFadeOut() {
        stopFadeOut();
        postDelayed(mFadeOut, mDefaultTimeout);
    }

    @Override
    public void stopFadeOut() {
        removeCallbacks(mFadeOut);
    }

    @Override
    public void setLocked(boolean locked) {
        mIsLocked = locked;
        for (IControlComponent component : new ArrayList<>(mControlComponents.keySet())) {
            component.onLockStateChanged(locked);
        }
        onLockStateChanged(locked);
    }

    @Override
    public boolean isLocked() {
        return mIsLocked;
    }

    @Override
    public void startProgress() {
        if (mIsStartProgress) {
            return;
        }
        mIsStartProgress = true;
        post(mShowProgress);
    }

    @Override
    public void stopProgress() {
        if (!mIsStartProgress) {
            return;
        }
        removeCallbacks(mShowProgress);
        mIsStartProgress = false;
    }

    private int updateProgress() {
        if (mControlWrapper == null) {
            return 0;
        }
        int duration = (int) mControlWrapper.getDuration();
        int position = (int) mControlWrapper.getCurrentPosition();
        for (IControlComponent component : new ArrayList<>(mControlComponents.keySet())) {
            component.setProgress(duration, position);
        }
        setProgress(duration, position);
        return position;
    }

    /**
     * This stub always returns false, while DKVideoPlayer's controller reports whether the display
     * has a cutout (notch) when cutout adaptation is turned on, so components here never shift
     * their layout for a notch.
     */
    @Override
    public boolean hasCutout() {
        return false;
    }

    /**
     * This stub always returns 0, unlike the library controller, which gives the cutout's height
     * in pixels on a display with a notch.
     */
    @Override
    public int getCutoutHeight() {
        return 0;
    }

    private void enableOrientation() {
        if (!mEnableOrientation || mActivity == null) {
            return;
        }
        if (mOrientationListener == null) {
            mOrientationListener = new OrientationEventListener(getContext().getApplicationContext()) {
                @Override
                public void onOrientationChanged(int orientation) {
                    onDeviceOrientationChanged(orientation);
                }
            };
        }
        mOrientationListener.enable();
    }

    private void disableOrientation() {
        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }
    }

    private void onDeviceOrientationChanged(int orientation) {
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN || mActivity == null
                || mActivity.isFinishing() || mControlWrapper == null || mIsLocked) {
            return;
        }
        if (orientation >= 340 || orientation <= 20) {
            if (mOrientation == 0) {
                return;
            }
            mOrientation = 0;
            if (mControlWrapper.isFullScreen()) {
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mControlWrapper.stopFullScreen();
            }
        } else if (orientation >= 260 && orientation <= 280) {
            if (mOrientation == 90) {
                return;
            }
            mOrientation = 90;
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            if (!mControlWrapper.isFullScreen()) {
                mControlWrapper.startFullScreen();
            }
        } else if (orientation >= 70 && orientation <= 90) {
            if (mOrientation == 270) {
                return;
            }
            mOrientation = 270;
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
            if (!mControlWrapper.isFullScreen()) {
                mControlWrapper.startFullScreen();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mControlWrapper != null && mControlWrapper.isPlaying()) {
            enableOrientation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disableOrientation();
    }
}
