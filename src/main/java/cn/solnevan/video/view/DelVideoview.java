/*
 * Callback pair: a DelVideoResult on success, otherwise an error message.
 */
package cn.solnevan.video.view;

import cn.solnevan.video.result.DelVideoResult;

/**
 *  删除视频view
 */

public interface DelVideoview {
    public void delsuccess(DelVideoResult result);
    public void delerror(String error);
}
