/*
 * Callback pair: a PostVideoComment result on success, otherwise an error message.
 */
package cn.solnevan.video.view;

import cn.solnevan.video.result.PostVideoComment;

public interface PostVideoEvaluView {
    public void postEvaluSuc(PostVideoComment result);
    public void postError(String error);
}
