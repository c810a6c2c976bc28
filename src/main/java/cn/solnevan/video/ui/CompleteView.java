/*
 * Overlay for the end of playback: hidden at first, it becomes visible only when the play state
 * turns to playback completed and hides on any other state. Its one control, a centred text
 * button, asks the attached ControlWrapper to replay. The wrapper arrives through attach, so a
 * click before attach does nothing.
 */
package cn.solnevan.video.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.PlayerUtils;

/** Shown when a video the viewer may watch in full has ended: a replay button. */
public class CompleteView extends FrameLayout implements IControlComponent {

    private ControlWrapper mControlWrapper;

    public CompleteView(Context context) {
        super(context);
        setVisibility(GONE);
        setBackgroundColor(0x99000000);
        // Being clickable, the translucent cover takes taps itself, so they don't fall through to
        // the controls beneath it.
        setClickable(true);
        TextView replay = new TextView(context);
        replay.setTextColor(Color.WHITE);
        replay.setText("重新播放");
        int pad = PlayerUtils.dp2px(context, 8);
        replay.setPadding(pad * 2, pad, pad * 2, pad);
        replay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper != null) {
                    mControlWrapper.replay(true);
                }
            }
        });
        addView(replay, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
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
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Visibility is decided again on every play-state change: STATE_PLAYBACK_COMPLETED shows
        // the cover, and any later state, such as playing after a replay, hides it.
        setVisibility(playState == VideoView.STATE_PLAYBACK_COMPLETED ? VISIBLE : GONE);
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
