/*
 * Receives the loaded card's inner info rather than the whole reply, or an error message.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.GetResumeCardResult;

/**
 * Callbacks of MainPresenter.getResumeCardInfo.
 */
public interface ResumeCardView {
    void onGetResumeCardInfo(GetResumeCardResult.ResumeCardInfo resumeCardInfo);

    void onError(String msg);
}
