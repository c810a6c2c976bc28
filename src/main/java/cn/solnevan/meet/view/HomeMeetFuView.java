/*
 * Callback pair: success delivers a HomeMeetResult, failure delivers an error string.
 */
package cn.solnevan.meet.view;

import cn.solnevan.meet.result.HomeMeetResult;

public interface HomeMeetFuView {

    void onSucHeadFuMeet(HomeMeetResult result);
    void onErrorHeadFuMeet(String error);
}
