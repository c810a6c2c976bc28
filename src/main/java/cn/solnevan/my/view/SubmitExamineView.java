package cn.solnevan.my.view;

import cn.solnevan.my.result.SubmitExaminrResult;

/**
 * Callbacks of CloudMeetModel's identity examination submit; onLogin when the session has expired,
 * onNo for an empty reply.
 */
public interface SubmitExamineView {
    void onSubmitSuc(SubmitExaminrResult result);

    void onLogin();

    void onNo();

    void onSubmitEr(String msg);
}
