/*
 * Callback pair: success delivers a MeetShareResult, failure delivers an error string.
 */
package cn.solnevan.meet.view;

import cn.solnevan.meet.result.MeetShareResult;

public interface MeetShareView {
    void shareSucMeet(MeetShareResult result);
    void ShareErMeet(String s);
}
