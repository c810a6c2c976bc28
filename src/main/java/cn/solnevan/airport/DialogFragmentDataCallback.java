/*
 * Single callback a dialog fragment invokes to tell its host it finished.
 */
package cn.solnevan.airport;

public interface DialogFragmentDataCallback {
    /**
     * 功能描述：fragment 回调
     */
    void setCommentComplet();
}
