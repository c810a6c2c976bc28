/*
 * Callback pair: success delivers a SetMeetGuestResult, failure delivers an error string.
 */
package cn.solnevan.meet.view;

import cn.solnevan.meet.result.SetMeetGuestResult;

public interface SetMeetGuestView {
    void sucSetGuest(SetMeetGuestResult result);
    void erSetGuest(String s);
}
