/*
 * Back bar for full screen. Its visibility follows whether the controls are showing, whether the
 * player is full screen (kept in mFullScreen from onPlayerStateChanged), and the play and lock
 * states. It appears only when the controls show while full screen; leaving full screen, locking,
 * idle, error or completion hide it. Its click leaves full screen through the ControlWrapper.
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

/** Top bar of the full-screen player, shown with the controls: a button that leaves full screen. */
public class TitleView extends FrameLayout implements IControlComponent {

    private ControlWrapper mControlWrapper;
    private final View mBar;
    /**
     * Cached because onVisibilityChanged receives only whether the controls show, not the player
     * mode.
     */
    private boolean mFullScreen;

    public TitleView(Context context) {
        super(context);
        TextView back = new TextView(context);
        back.setTextColor(Color.WHITE);
        back.setBackgroundColor(0x66000000);
        back.setText("〈 返回");
        int pad = PlayerUtils.dp2px(context, 10);
        back.setPadding(pad, pad, pad, pad);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking isFullScreen keeps the toggle from sending a player that is not full
                // screen into full screen.
                if (mControlWrapper != null && mControlWrapper.isFullScreen()) {
                    mControlWrapper.toggleFullScreen(PlayerUtils.scanForActivity(getContext()));
                }
            }
        });
        back.setVisibility(GONE);
        mBar = back;
        addView(back, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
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
        mBar.setVisibility(isVisible && mFullScreen ? VISIBLE : GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_IDLE || playState == VideoView.STATE_ERROR
                || playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            mBar.setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        mFullScreen = playerState == VideoView.PLAYER_FULL_SCREEN;
        if (!mFullScreen) {
            mBar.setVisibility(GONE);
        } else if (mControlWrapper != null && mControlWrapper.isShowing()) {
            mBar.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Unlocking shows nothing here; the bar returns with the next visibility change of the
        // controls.
        if (isLocked) {
            mBar.setVisibility(GONE);
        }
    }
}
