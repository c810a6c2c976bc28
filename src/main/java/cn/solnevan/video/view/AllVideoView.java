/*
 * Three callbacks: a VideoAllResult on success, an error string, or no arguments.
 */
package cn.solnevan.video.view;

import cn.solnevan.video.result.VideoAllResult;

/**
 *  全部视频view
 */

public interface AllVideoView {
    public void videoSuccess(VideoAllResult result);
    public void videoError(String error);
    public void videoNo();
}
