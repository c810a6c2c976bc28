/*
 * Callback pair: success delivers a JoinMeetResult, failure delivers an error string.
 */
package cn.solnevan.meet.view;

import cn.solnevan.meet.result.JoinMeetResult;

public interface JoinMeetView {
    void sucJoin(JoinMeetResult result);
    void erJoin(String s);
}
