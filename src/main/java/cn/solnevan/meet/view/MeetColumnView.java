/*
 * Callbacks for a MeetColumnResult, an error message, or an argument-less onNoMeetColumn outcome.
 */
package cn.solnevan.meet.view;

import cn.solnevan.meet.result.MeetColumnResult;

public interface MeetColumnView {

    void onSucMeetColumn(MeetColumnResult result);
    void onErrorMeetColumn(String message);
    void onNoMeetColumn();
}
