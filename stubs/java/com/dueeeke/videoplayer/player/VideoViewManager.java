// Stand-in for DKVideoPlayer 3.x (com.dueeeke.videoplayer, not served in this version): holds the
// global config and the VideoViews registered under a tag, so a screen can release another's player.
package com.dueeeke.videoplayer.player;

import com.dueeeke.videoplayer.exo.ExoMediaPlayerFactory;
import com.dueeeke.videoplayer.util.L;

import java.util.LinkedHashMap;

/** Process-wide registry of tagged VideoViews plus the global {@link VideoViewConfig}. */
public class VideoViewManager {

    private static VideoViewConfig sConfig;
    private static VideoViewManager sInstance;

    private final LinkedHashMap<String, VideoView> mVideoViews = new LinkedHashMap<>();

    private VideoViewManager() {
    }

    public static void setConfig(VideoViewConfig config) {
        sConfig = config;
        L.setDebug(config != null && config.mIsEnableLog);
    }

    /** The config set at start, or one that plays with ExoPlayer when none was set. */
    public static VideoViewConfig getConfig() {
        if (sConfig == null || sConfig.mPlayerFactory == null) {
            setConfig(VideoViewConfig.newBuilder()
                    .setPlayerFactory(ExoMediaPlayerFactory.create())
                    .setLogEnabled(sConfig != null && sConfig.mIsEnableLog)
                    .build());
        }
        return sConfig;
    }

    public static VideoViewManager instance() {
        if (sInstance == null) {
            sInstance = new VideoViewManager();
        }
        return sInstance;
    }

    /** Registers the view under the tag; another view already there is released first. */
    public void add(VideoView videoView, String tag) {
        VideoView old = get(tag);
        if (old != null && old != videoView) {
            old.release();
        }
        mVideoViews.put(tag, videoView);
    }

    public VideoView get(String tag) {
        return mVideoViews.get(tag);
    }

    public void remove(String tag) {
        mVideoViews.remove(tag);
    }

    /** Releases the player under the tag and forgets it. */
    public void releaseByTag(String tag) {
        releaseByTag(tag, true);
    }

    public void releaseByTag(String tag, boolean isRemove) {
        VideoView videoView = get(tag);
        if (videoView != null) {
            videoView.release();
            if (isRemove) {
                remove(tag);
            }
        }
    }

    /** Hands a back press to the player under the tag; true when it used it. */
    public boolean onBackPress(String tag) {
        VideoView videoView = get(tag);
        return videoView != null && videoView.onBackPressed();
    }
}
