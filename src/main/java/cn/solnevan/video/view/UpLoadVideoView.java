/*
 * Callback pair: an UpLoadResult from the main result package on success, otherwise an error
 * message.
 */
package cn.solnevan.video.view;

import cn.solnevan.main.result.UpLoadResult;

/**
 * 上传视频
 */

public interface UpLoadVideoView {
    public void onVideoSuccess(UpLoadResult result);
    public void onVideoUpError(String error);

}
