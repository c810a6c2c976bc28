/*
 * Callback pair: a DeleteCommentVideo result on success, otherwise an error message.
 */
package cn.solnevan.video.view;

import cn.solnevan.video.result.DeleteCommentVideo;

public interface DelEvaluVideo {
    public void ondelSucc(DeleteCommentVideo result);
    public void ondelError(String error);
}
