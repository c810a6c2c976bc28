// Stand-in for DKVideoPlayer 3.x (com.dueeeke.videoplayer, not served in this version): one piece
// of player UI (prepare cover, title bar, error screen, ...) added to a controller.
package com.dueeeke.videoplayer.controller;

import android.view.View;
import android.view.animation.Animation;

/** A view the controller keeps informed of the player's state. */
public interface IControlComponent {

    /** Gives the component the handle through which it drives player and controller. */
    void attach(ControlWrapper controlWrapper);

    /** The component's view, added to the controller unless the component is private. */
    View getView();

    /** The controls were shown or hidden, with the animation to use. */
    void onVisibilityChanged(boolean isVisible, Animation anim);

    /** VideoView.STATE_* */
    void onPlayStateChanged(int playState);

    /** VideoView.PLAYER_* */
    void onPlayerStateChanged(int playerState);

    /** Called about once a second while playing, in milliseconds. */
    void setProgress(int duration, int position);

    void onLockStateChanged(boolean isLocked);
}
