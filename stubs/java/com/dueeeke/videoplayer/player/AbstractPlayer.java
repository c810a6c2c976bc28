// Stand-in for DKVideoPlayer 3.x (com.dueeeke.videoplayer; only the renamed xyz.doikki line is
// served, for a newer ExoPlayer): the engine contract a VideoView drives. ExoMediaPlayer fills it.
package com.dueeeke.videoplayer.player;

import android.view.Surface;

import java.util.Map;

/**
 * One playback engine. A {@link VideoView} creates it through a {@link PlayerFactory}, drives it
 * with these calls and hears back through {@link PlayerEventListener}.
 */
public abstract class AbstractPlayer {

    /** First frame shown (reported through onInfo). */
    public static final int MEDIA_INFO_RENDERING_START = 3;
    /** Playback stalled to fill the buffer. */
    public static final int MEDIA_INFO_BUFFERING_START = 701;
    /** Buffer filled again. */
    public static final int MEDIA_INFO_BUFFERING_END = 702;

    protected PlayerEventListener mPlayerEventListener;

    public abstract void initPlayer();

    public abstract void setDataSource(String path, Map<String, String> headers);

    public abstract void start();

    public abstract void pause();

    public abstract void stop();

    public abstract void prepareAsync();

    public abstract void reset();

    public abstract boolean isPlaying();

    public abstract void seekTo(long time);

    public abstract void release();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract int getBufferedPercentage();

    public abstract void setSurface(Surface surface);

    public abstract void setVolume(float leftVolume, float rightVolume);

    public abstract void setLooping(boolean isLooping);

    public abstract void setSpeed(float speed);

    public abstract float getSpeed();

    public void setPlayerEventListener(PlayerEventListener playerEventListener) {
        mPlayerEventListener = playerEventListener;
    }

    /** Events an engine reports to its VideoView. */
    public interface PlayerEventListener {
        void onError();

        void onCompletion();

        void onInfo(int what, int extra);

        void onPrepared();

        void onVideoSizeChanged(int width, int height);
    }
}
