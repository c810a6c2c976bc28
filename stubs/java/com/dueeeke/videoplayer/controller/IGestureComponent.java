// Stand-in for DKVideoPlayer 3.x (com.dueeeke.videoplayer, not served in this version): a control
// component told about the swipe gestures GestureVideoController recognises.
package com.dueeeke.videoplayer.controller;

/** Receives seek, brightness and volume swipes. */
public interface IGestureComponent extends IControlComponent {

    void onStartSlide();

    void onStopSlide();

    /** Positions in milliseconds. */
    void onPositionChange(int slidePosition, int currentPosition, int duration);

    /** 0..100 */
    void onBrightnessChange(int percent);

    /** 0..100 */
    void onVolumeChange(int percent);
}
