/*
 * Callback pair: success delivers an EnterMeetResult, failure delivers an error string.
 */
package cn.solnevan.meet.view;

import cn.solnevan.meet.result.EnterMeetResult;

public interface EnterMeetView {

    void onEnterMeetSuc(EnterMeetResult result);

    void onEnterMeetEr(String s);
}
