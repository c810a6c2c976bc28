/*
 * Callback pair: a VideoCollectResult on success, otherwise an error message string.
 */
package cn.solnevan.video.view;

import cn.solnevan.video.result.VideoCollectResult;

/**
 *  视频收藏
 */

public interface VideoCollectView {
    public void successCollect(VideoCollectResult result);
    public void errorCollect(String error);
}
