/*
 * Callback pair: a VideoDetailResult on success, otherwise an error message.
 */
package cn.solnevan.video.view;

import cn.solnevan.video.result.VideoDetailResult;

/**
 *  视频详情
 */

public interface VideoDetailView {
    public void successvd(VideoDetailResult result);
    public void errorvd(String error);
}
