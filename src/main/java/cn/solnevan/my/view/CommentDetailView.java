/*
 * Receives the parsed comment detail on success, or an error text when the request fails.
 */
package cn.solnevan.my.view;

import cn.solnevan.my.result.CommentDetailResult;

/**
 * Callbacks of CommentDetailPre.getCOmmentDetail.
 */
public interface CommentDetailView {
    void onCommentDetailSucc(CommentDetailResult commentDetailResult);

    void onCommentDetailError(String errString);
}
