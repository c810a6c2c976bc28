// Stand-in for DKVideoPlayer 3.x (com.dueeeke.videoplayer, not served in this version): global
// player settings given to VideoViewManager.setConfig.
package com.dueeeke.videoplayer.player;

/** Global settings: which engine to build and whether the player logs. */
public class VideoViewConfig {

    public final PlayerFactory mPlayerFactory;
    public final boolean mIsEnableLog;

    private VideoViewConfig(Builder builder) {
        mPlayerFactory = builder.mPlayerFactory;
        mIsEnableLog = builder.mIsEnableLog;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private PlayerFactory mPlayerFactory;
        private boolean mIsEnableLog;

        public Builder setPlayerFactory(PlayerFactory playerFactory) {
            mPlayerFactory = playerFactory;
            return this;
        }

        public Builder setLogEnabled(boolean enableLog) {
            mIsEnableLog = enableLog;
            return this;
        }

        public VideoViewConfig build() {
            return new VideoViewConfig(this);
        }
    }
}
