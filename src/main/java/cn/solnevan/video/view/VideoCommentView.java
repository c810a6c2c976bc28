/*
 * Three callbacks: an AllVideoCommentResult, an error message, or a call without arguments.
 */
package cn.solnevan.video.view;

import cn.solnevan.video.result.AllVideoCommentResult;

public interface VideoCommentView {
    public void onSuccVc(AllVideoCommentResult result);
    public void onErrorVc(String error);
    public void noVideo();
}
