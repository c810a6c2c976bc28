// Stand-in for DKVideoPlayer 3.x (com.dueeeke.videoplayer, not served in this version): makes the
// playback engine a VideoView uses.
package com.dueeeke.videoplayer.player;

import android.content.Context;

/** Creates one engine per playback. */
public abstract class PlayerFactory<P extends AbstractPlayer> {

    public abstract P createPlayer(Context context);
}
