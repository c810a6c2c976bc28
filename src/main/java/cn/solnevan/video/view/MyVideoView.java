/*
 * Three callbacks: a MyVideoResult on success, an error string, or a call without arguments.
 */
package cn.solnevan.video.view;

import cn.solnevan.video.result.MyVideoResult;

/**
 *  我的视频view
 */

public interface MyVideoView {
    public void myvideosuccess(MyVideoResult result);
    public void myvideoerror(String error);
    public void videono();
}
