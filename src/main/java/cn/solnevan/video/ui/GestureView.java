/*
 * Feedback box for swipe gestures. Callbacks arrive as onStartSlide when a swipe begins, then
 * position, brightness or volume changes while it moves, and onStopSlide when it ends. Starting a
 * slide hides the regular controls through the ControlWrapper and shows the box; each change
 * callback rewrites the text and shows or hides the horizontal bar. The outer view stays visible;
 * only the inner box is toggled.
 */
package cn.solnevan.video.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IGestureComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.PlayerUtils;

/** Box in the middle of the player that shows a swipe's seek position, brightness or volume. */
public class GestureView extends FrameLayout implements IGestureComponent {

    private ControlWrapper mControlWrapper;
    private final LinearLayout mBox;
    private final TextView mText;
    private final ProgressBar mPercent;

    public GestureView(Context context) {
        super(context);
        int pad = PlayerUtils.dp2px(context, 10);
        mBox = new LinearLayout(context);
        mBox.setOrientation(LinearLayout.VERTICAL);
        mBox.setGravity(Gravity.CENTER_HORIZONTAL);
        mBox.setBackgroundColor(0x99000000);
        mBox.setPadding(pad, pad, pad, pad);
        mBox.setVisibility(GONE);
        mText = new TextView(context);
        mText.setTextColor(Color.WHITE);
        mBox.addView(mText);
        // The horizontal style makes this a determinate bar. Its default maximum is 100, so the
        // percent values from the brightness and volume callbacks map straight onto it.
        mPercent = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mBox.addView(mPercent, new LinearLayout.LayoutParams(PlayerUtils.dp2px(context, 100),
                LinearLayout.LayoutParams.WRAP_CONTENT));
        addView(mBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStartSlide() {
        if (mControlWrapper != null) {
            mControlWrapper.hide();
        }
        mBox.setVisibility(VISIBLE);
    }

    @Override
    public void onStopSlide() {
        mBox.setVisibility(GONE);
    }

    @Override
    public void onPositionChange(int slidePosition, int currentPosition, int duration) {
        // Seek feedback is text only: the slide target and the total length, both formatted as
        // times and joined by a slash. The bar is hidden because a position has no percent to
        // show.
        mPercent.setVisibility(GONE);
        mText.setText(PlayerUtils.stringForTime(slidePosition) + "/" + PlayerUtils.stringForTime(duration));
    }

    @Override
    public void onBrightnessChange(int percent) {
        mPercent.setVisibility(VISIBLE);
        mPercent.setProgress(percent);
        mText.setText("亮度 " + percent + "%");
    }

    @Override
    public void onVolumeChange(int percent) {
        mPercent.setVisibility(VISIBLE);
        mPercent.setProgress(percent);
        mText.setText("音量 " + percent + "%");
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Any state other than playing, paused, buffering or buffered hides the box, e.g. an error
        // or a completion arriving during a swipe. This keeps the box from staying over the
        // overlay shown for that state.
        if (playState != VideoView.STATE_PLAYING && playState != VideoView.STATE_PAUSED
                && playState != VideoView.STATE_BUFFERING && playState != VideoView.STATE_BUFFERED) {
            mBox.setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
