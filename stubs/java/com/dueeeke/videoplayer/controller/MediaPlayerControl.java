// Stand-in for DKVideoPlayer 3.x (com.dueeeke.videoplayer, not served in this version): what a
// controller may ask of the VideoView it controls.
package com.dueeeke.videoplayer.controller;

/** Player operations a controller uses; {@link com.dueeeke.videoplayer.player.VideoView} implements it. */
public interface MediaPlayerControl {

    void start();

    void pause();

    long getDuration();

    long getCurrentPosition();

    void seekTo(long pos);

    boolean isPlaying();

    int getBufferedPercentage();

    void startFullScreen();

    void stopFullScreen();

    boolean isFullScreen();

    void setMute(boolean isMute);

    boolean isMute();

    void setScreenScaleType(int screenScaleType);

    void setSpeed(float speed);

    float getSpeed();

    void replay(boolean resetPosition);
}
