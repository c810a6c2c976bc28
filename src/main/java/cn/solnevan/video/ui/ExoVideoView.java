package cn.solnevan.video.ui;

import android.content.Context;

import com.dueeeke.videoplayer.exo.ExoMediaSourceHelper;
import com.dueeeke.videoplayer.player.PlayerFactory;
import com.dueeeke.videoplayer.player.VideoView;
import com.google.android.exoplayer2.source.MediaSource;

import cn.solnevan.video.CustomExoMediaPlayer;

/**
 * The app's player view: a VideoView on {@link CustomExoMediaPlayer} that plays a ready-made
 * ExoPlayer {@link MediaSource}, so callers can hand it a wrapped source (e.g. a clipped preview)
 * as well as a plain URL.
 */
public class ExoVideoView extends VideoView<CustomExoMediaPlayer> {

    private MediaSource mMediaSource;
    private final ExoMediaSourceHelper mHelper;

    public ExoVideoView(Context context) {
        super(context);
        mHelper = ExoMediaSourceHelper.getInstance(context);
        setPlayerFactory(new PlayerFactory<CustomExoMediaPlayer>() {
            @Override
            public CustomExoMediaPlayer createPlayer(Context context) {
                return new CustomExoMediaPlayer(context);
            }
        });
    }

    /** Plays this source on the next start. */
    public void setMediaSource(MediaSource mediaSource) {
        mMediaSource = mediaSource;
    }

    /** Plays this URL on the next start (replaces any source set before). */
    @Override
    public void setUrl(String url) {
        mMediaSource = mHelper.getMediaSource(url);
    }

    @Override
    protected boolean prepareDataSource() {
        if (mMediaSource != null) {
            mMediaPlayer.setDataSource(mMediaSource);
            return true;
        }
        return false;
    }
}
