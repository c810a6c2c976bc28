/*
 * Callback pair: a QiniuTokenResult on success, otherwise an error message.
 */
package cn.solnevan.video.view;

import cn.solnevan.video.result.QiniuTokenResult;

/**
 *  七牛view
 */

public interface QinuiView {
    public void qiuniuSuc(QiniuTokenResult result);
    public void qiniuError(String error);
}
