/*
 * Callbacks for a MeetMentionUserResult, an error string, or an argument-less onNoMeetMentionUser
 * outcome.
 */
package cn.solnevan.meet.view;

import cn.solnevan.meet.result.MeetMentionUserResult;

public interface MeetMentionUserView {
    void onSucMeetMentionUser(MeetMentionUserResult result);
    void onErrorMeetMentionUser(String s);
    void onNoMeetMentionUser();
}
