/*
 * Callbacks for a HeadMeetResult, an error string, plus two argument-less outcomes, onNo and
 * onLogin.
 */
package cn.solnevan.meet.view;

import cn.solnevan.meet.result.HeadMeetResult;

public interface HeedMeatView {
    void onSucHeadMeet(HeadMeetResult result);
    void onErrorHeadMeet(String error);
    void onNo();
    void onLogin();
}
