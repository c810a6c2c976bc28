/*
 * Extends the dueeeke ExoMediaPlayer so that a caller can supply a prebuilt ExoPlayer MediaSource.
 */
package cn.solnevan.video;

import android.content.Context;

import com.dueeeke.videoplayer.exo.ExoMediaPlayer;
import com.google.android.exoplayer2.source.MediaSource;

public class CustomExoMediaPlayer extends ExoMediaPlayer {

    public CustomExoMediaPlayer(Context context) {
        super(context);
    }

    /**
     * Only stores the source in the inherited field; it neither prepares nor starts playback.
     */
    public void setDataSource(MediaSource data) {
        mMediaSource = data;
    }

}
