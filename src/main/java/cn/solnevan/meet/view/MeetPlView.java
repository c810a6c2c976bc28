/*
 * Callback pair: success delivers a MeetPlResult, failure delivers an error string.
 */
package cn.solnevan.meet.view;

import cn.solnevan.meet.result.MeetPlResult;

public interface MeetPlView {

    void onSucPlMeet(MeetPlResult result);
    void onErPlMeet(String error);
}
