/*
 * Three callbacks: a VideoTopicResult on success, an error string, or a call without arguments.
 */
package cn.solnevan.video.view;

import cn.solnevan.video.result.VideoTopicResult;

/**
 *  话题
 */

public interface TopicVideoView {
    public void videoSuccess(VideoTopicResult result);
    public void videoError(String error);
    public void videoNo();
}
