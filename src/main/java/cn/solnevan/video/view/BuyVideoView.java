/*
 * Callback pair: a BuyVideoResult on success, otherwise an error message string.
 */
package cn.solnevan.video.view;

import cn.solnevan.video.result.BuyVideoResult;

/**
 *  购买视频view
 */

public interface BuyVideoView {
    public void successbuyvideo(BuyVideoResult result);
    public void errorbuyvideo(String error);
}
