/*
 * Failure overlay: a black cover, hidden at first, that shows only while the play state is
 * STATE_ERROR and hides for any other state. Its retry button hides the cover at once and asks the
 * attached ControlWrapper to replay; before attach, a click only hides the cover.
 */
package cn.solnevan.video.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.PlayerUtils;

/** Shown when playback fails: a message and a retry button that starts the video again. */
public class ErrorView extends FrameLayout implements IControlComponent {

    private ControlWrapper mControlWrapper;

    public ErrorView(Context context) {
        super(context);
        setVisibility(GONE);
        // Opaque black, unlike the translucent end overlays, so nothing of the failed video shows
        // through.
        setBackgroundColor(Color.BLACK);
        // Keeps taps from reaching the controller below while the error shows.
        setClickable(true);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView message = new TextView(context);
        message.setTextColor(Color.WHITE);
        message.setText("视频播放异常");
        box.addView(message);
        TextView retry = new TextView(context);
        retry.setTextColor(Color.WHITE);
        retry.setText("点击重试");
        int pad = PlayerUtils.dp2px(context, 8);
        retry.setPadding(pad * 2, pad, pad * 2, pad);
        retry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding first clears the cover right away, even without a wrapper, rather than
                // waiting for the next play-state callback.
                setVisibility(GONE);
                if (mControlWrapper != null) {
                    mControlWrapper.replay(false);
                }
            }
        });
        box.addView(retry);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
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
        // Each play-state change decides visibility again, so a retry that fails a second time
        // brings the cover back on the next STATE_ERROR.
        setVisibility(playState == VideoView.STATE_ERROR ? VISIBLE : GONE);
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
