/*
 * Three callbacks: a MyBuyVideoResult on success, an error string, or a call without arguments.
 */
package cn.solnevan.video.view;

import cn.solnevan.video.result.MyBuyVideoResult;

/**
 *  我购买的视频 view
 */

public interface MyBuyVideoView {
    public void mybuysuccess(MyBuyVideoResult result);
    public void mybuyerror(String error);
    public void videoNo();
}
