/*
 * Callback pair: success delivers a StartMeetResult, failure delivers an error string.
 */
package cn.solnevan.meet.view;

import cn.solnevan.meet.result.StartMeetResult;

public interface StartMeetView {
    void SucStartMeet(StartMeetResult result);
    void ErStartMeet(String s);
}
