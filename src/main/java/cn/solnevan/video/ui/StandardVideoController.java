package cn.solnevan.video.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;

import com.dueeeke.videoplayer.controller.GestureVideoController;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.PlayerUtils;

/**
 * The app's player controller: gesture handling from GestureVideoController, plus a loading
 * spinner shown while the video prepares or buffers. The other controls are added as components.
 */
public class StandardVideoController extends GestureVideoController {

    /** Set in initView, which runs from the super constructor before field initialisers. */
    private ProgressBar mLoading;

    public StandardVideoController(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();
        mLoading = new ProgressBar(getContext());
        mLoading.setVisibility(GONE);
        int size = PlayerUtils.dp2px(getContext(), 40);
        addView(mLoading, new LayoutParams(size, size, Gravity.CENTER));
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        boolean loading = playState == VideoView.STATE_PREPARING
                || playState == VideoView.STATE_BUFFERING;
        // Components go in below it (at index 0), so the spinner stays on top.
        mLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
