/*
 * Three callbacks: a MyCollectVideoResult on success, an error message string, or a call without
 * arguments.
 */
package cn.solnevan.video.view;

import cn.solnevan.video.result.MyCollectVideoResult;

/**
 *  我的收藏视频 view
 */

public interface MyCollectVideoView {
    public void succMycovideo(MyCollectVideoResult result);
    public void errorMycovideo(String error);
    public void videoNo();
}
