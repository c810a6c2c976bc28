/*
 * Callback pair: an UpLoadVideo result on success, otherwise an error message.
 */
package cn.solnevan.video.view;

import cn.solnevan.video.result.UpLoadVideo;

public interface AddVideoView {
    public void succAddVideo(UpLoadVideo result);
    public void errorAddVideo(String error);
}
