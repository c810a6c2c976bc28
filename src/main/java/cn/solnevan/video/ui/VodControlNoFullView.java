/*
 * Bottom controls for on-demand playback. Play-state changes decide whether the view shows at all
 * (while playing, buffering or paused) and set the play/pause icon. Visibility changes from the
 * controller swap the full bar with the thin bottom line. Progress ticks fill the seek bar, the
 * bottom line and the time labels, except while the user drags; on release the drag seeks through
 * the ControlWrapper and restarts progress updates and auto-hide.
 */
package cn.solnevan.video.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.PlayerUtils;

/**
 * Bottom bar of the player without a full-screen button (full screen follows the device's
 * rotation): play/pause, elapsed time, seek bar and length, shown with the controls; a thin
 * progress line stays at the bottom while they are hidden.
 */
public class VodControlNoFullView extends FrameLayout implements IControlComponent, SeekBar.OnSeekBarChangeListener {

    private ControlWrapper mControlWrapper;
    private final LinearLayout mBar;
    private final ImageView mPlay;
    private final TextView mCurrTime;
    private final TextView mTotalTime;
    private final SeekBar mSeekBar;
    private final ProgressBar mBottomProgress;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch. While it is set, setProgress
     * leaves the thumb and labels alone, so ticks don't pull the thumb away from the finger.
     */
    private boolean mDragging;

    public VodControlNoFullView(Context context) {
        super(context);
        setVisibility(GONE);
        int pad = PlayerUtils.dp2px(context, 6);
        mBar = new LinearLayout(context);
        mBar.setOrientation(LinearLayout.HORIZONTAL);
        mBar.setGravity(Gravity.CENTER_VERTICAL);
        mBar.setBackgroundColor(0x66000000);
        mBar.setPadding(pad, pad, pad, pad);
        mBar.setVisibility(GONE);
        mPlay = new ImageView(context);
        mPlay.setImageResource(android.R.drawable.ic_media_play);
        mPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper != null) {
                    mControlWrapper.togglePlay();
                }
            }
        });
        mBar.addView(mPlay);
        mCurrTime = newTimeView(context);
        mBar.addView(mCurrTime);
        mSeekBar = new SeekBar(context);
        mSeekBar.setOnSeekBarChangeListener(this);
        // Zero width with weight 1 makes the seek bar take all the space left between the two time
        // labels.
        mBar.addView(mSeekBar, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        mTotalTime = newTimeView(context);
        mBar.addView(mTotalTime);
        addView(mBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mBottomProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(mBottomProgress, new LayoutParams(LayoutParams.MATCH_PARENT,
                PlayerUtils.dp2px(context, 2), Gravity.BOTTOM));
    }

    private static TextView newTimeView(Context context) {
        TextView time = new TextView(context);
        time.setTextColor(Color.WHITE);
        time.setTextSize(12);
        time.setText(PlayerUtils.stringForTime(0));
        return time;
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
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        mBar.setVisibility(isVisible ? VISIBLE : GONE);
        mBottomProgress.setVisibility(isVisible ? GONE : VISIBLE);
        // A null animation, as passed from onLockStateChanged, switches the views without
        // animating.
        if (anim != null) {
            mBar.startAnimation(anim);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                setVisibility(VISIBLE);
                mPlay.setImageResource(android.R.drawable.ic_media_pause);
                break;
            case VideoView.STATE_PAUSED:
                setVisibility(VISIBLE);
                mPlay.setImageResource(android.R.drawable.ic_media_play);
                break;
            default:
                // Idle, preparing, error, completed: nothing to control.
                setVisibility(GONE);
                // Inner views are reset too, because showing the outer view again on playing
                // leaves them as they were. The next session therefore starts with the bar hidden
                // and both bars at zero.
                mBar.setVisibility(GONE);
                mBottomProgress.setVisibility(VISIBLE);
                mBottomProgress.setProgress(0);
                mSeekBar.setProgress(0);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
        if (mDragging) {
            return;
        }
        // Scaling through a double avoids int overflow; e.g. position 30000 of duration 120000
        // with max 100 gives 25 on both bars. A zero duration skips the bars but still updates the
        // labels.
        if (duration > 0) {
            int max = mSeekBar.getMax();
            int progress = (int) (position * 1.0 / duration * max);
            mSeekBar.setProgress(progress);
            mBottomProgress.setProgress(progress);
        }
        mTotalTime.setText(PlayerUtils.stringForTime(duration));
        mCurrTime.setText(PlayerUtils.stringForTime(position));
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking hides the bar and shows the bottom line. Unlocking shows the bar even if the
        // controls were hidden before.
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && mControlWrapper != null) {
            // The product is computed in long, as getDuration returns long: duration 120000 at
            // progress 50 of 100 gives 60000 ms. The label changes only for user drags.
            long position = mControlWrapper.getDuration() * progress / seekBar.getMax();
            mCurrTime.setText(PlayerUtils.stringForTime((int) position));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mDragging = true;
        if (mControlWrapper != null) {
            mControlWrapper.stopProgress();
            mControlWrapper.stopFadeOut();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mDragging = false;
        if (mControlWrapper != null) {
            // The seek target uses the same mapping as onProgressChanged. Progress updates and
            // auto-hide, stopped when the drag started, restart only after the seek.
            mControlWrapper.seekTo(mControlWrapper.getDuration() * seekBar.getProgress() / seekBar.getMax());
            mControlWrapper.startProgress();
            mControlWrapper.startFadeOut();
        }
    }
}
