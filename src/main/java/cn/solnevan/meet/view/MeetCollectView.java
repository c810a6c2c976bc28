/*
 * Callbacks for a MeetCollectResult, an error string, plus argument-less onNo and onLogin
 * outcomes.
 */
package cn.solnevan.meet.view;

import cn.solnevan.meet.result.MeetCollectResult;

public interface MeetCollectView {
    void onSucMeetCollect(MeetCollectResult result);
    void onErrorMeetCollect(String msg);
    void onNo();
    void onLogin();
}
