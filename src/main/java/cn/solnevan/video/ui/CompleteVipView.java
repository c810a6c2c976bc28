/*
 * End-of-preview overlay that appears on playback completed and offers two actions. One replays
 * the preview through the ControlWrapper; the other buys by forwarding a click to a buy button
 * found in the hosting activity. The activity is looked up from the view's context each time
 * through findBuyButton, so the overlay's own buy button shows only when the current screen has
 * such a view. When the player is full screen, the buy click leaves full screen before it is
 * forwarded.
 */
package cn.solnevan.video.ui;

import android.app.Activity;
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

import cn.solnevan.R;

/**
 * Shown when the clipped preview of a video the viewer has not bought has ended: it says so,
 * offers to watch the preview again and, on screens with a buy button ({@code R.id.tv_buy}, which
 * leads to the payment screen), offers the purchase through that button.
 */
public class CompleteVipView extends FrameLayout implements IControlComponent {

    private ControlWrapper mControlWrapper;
    /**
     * Kept so it can be shown or hidden on each completion, depending on whether the screen offers
     * a purchase.
     */
    private final TextView mBuy;

    public CompleteVipView(Context context) {
        super(context);
        setVisibility(GONE);
        setBackgroundColor(0xCC000000);
        setClickable(true);
        int pad = PlayerUtils.dp2px(context, 8);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView message = new TextView(context);
        message.setTextColor(Color.WHITE);
        message.setText("试看结束，购买后可观看完整视频");
        box.addView(message);
        mBuy = new TextView(context);
        mBuy.setTextColor(Color.WHITE);
        mBuy.setBackgroundColor(0xFFFF6A00);
        mBuy.setText("立即购买");
        mBuy.setPadding(pad * 2, pad, pad * 2, pad);
        mBuy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                View buy = findBuyButton();
                // The lookup runs again at click time. A missing button makes the click do nothing
                // at all, not even leave full screen.
                if (buy == null) {
                    return;
                }
                // Full screen is left before the screen's buy button acts. Without a wrapper, or
                // outside full screen, the click is forwarded without changing the player mode.
                if (mControlWrapper != null && mControlWrapper.isFullScreen()) {
                    mControlWrapper.toggleFullScreen(PlayerUtils.scanForActivity(getContext()));
                }
                buy.performClick();
            }
        });
        LinearLayout.LayoutParams buyParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        buyParams.topMargin = pad * 2;
        box.addView(mBuy, buyParams);
        TextView replay = new TextView(context);
        replay.setTextColor(Color.WHITE);
        replay.setText("重新试看");
        replay.setPadding(pad * 2, pad, pad * 2, pad);
        replay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper != null) {
                    mControlWrapper.replay(true);
                }
            }
        });
        box.addView(replay);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** The screen's own buy button, or null where the screen has none. */
    private View findBuyButton() {
        // When no Activity is found from the view's context, the screen is treated as having no
        // buy button.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        return activity == null ? null : activity.findViewById(R.id.tv_buy);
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
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            // The check runs on every completion, so a screen that gained or lost its buy button
            // between two previews gets the matching overlay.
            mBuy.setVisibility(findBuyButton() != null ? VISIBLE : GONE);
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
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
