// Stand-in for DKVideoPlayer 3.x exo module (com.dueeeke.videoplayer.exo, not served in this
// version): makes ExoPlayer-backed engines for VideoViewConfig.setPlayerFactory.
package com.dueeeke.videoplayer.exo;

import android.content.Context;

import com.dueeeke.videoplayer.player.PlayerFactory;

/** Factory of {@link ExoMediaPlayer}. */
public class ExoMediaPlayerFactory extends PlayerFactory<ExoMediaPlayer> {

    public static ExoMediaPlayerFactory create() {
        return new ExoMediaPlayerFactory();
    }

    @Override
    public ExoMediaPlayer createPlayer(Context context) {
        return new ExoMediaPlayer(context);
    }
}
