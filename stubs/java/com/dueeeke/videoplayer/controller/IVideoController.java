// Stand-in for DKVideoPlayer 3.x (com.dueeeke.videoplayer, not served in this version): what
// control components may ask of their controller.
package com.dueeeke.videoplayer.controller;

/** Controller operations; {@link BaseVideoController} implements it. */
public interface IVideoController {

    void startFadeOut();

    void stopFadeOut();

    boolean isShowing();

    void setLocked(boolean locked);

    boolean isLocked();

    void startProgress();

    void stopProgress();

    void hide();

    void show();

    boolean hasCutout();

    int getCutoutHeight();
}
