/*
 * Callback pair: success delivers a DelMeetResult, failure delivers an error string.
 */
package cn.solnevan.meet.view;

import cn.solnevan.meet.result.DelMeetResult;

public interface DelMeetView {

    void onSucDelMeet(DelMeetResult result);

    void onErDelMeet(String s);
}
