/*
 * Callback pair: success delivers a LeaveMeetResult, failure delivers an error string.
 */
package cn.solnevan.meet.view;

import cn.solnevan.meet.result.LeaveMeetResult;

public interface LeaveMeetView {

    void sucLeaveMeet(LeaveMeetResult result);
    void erLeaveMeet(String msg);
}
