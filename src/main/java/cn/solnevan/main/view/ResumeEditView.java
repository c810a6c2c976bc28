package cn.solnevan.main.view;

import cn.solnevan.main.result.GetEditResumeResult;

/**
 * Callbacks of the resume editor: the loaded resume, and the outcome of each single-field update.
 */
public interface ResumeEditView {
    void onLoadingSuccess(GetEditResumeResult result);

    void onUpdateSuccess();

    void onError(String msg);
}
