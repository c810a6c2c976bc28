/*
 * Callbacks for a MeetUserResult, an error string, plus argument-less onLogin and onNo outcomes.
 */
package cn.solnevan.meet.view;

import cn.solnevan.meet.result.MeetUserResult;

public interface MeetUserView {
    void onSucMeetUser(MeetUserResult result);
    void onErrorMeetUser(String s);
    void onLogin();
    void onNo();
}
