/*
 * Callback pair: success delivers a HomeMeetResult, failure delivers an error message.
 */
package cn.solnevan.meet.view;

import cn.solnevan.meet.result.HomeMeetResult;

public interface HomeMeetWeekView {

    void onSucHeadWeekMeet(HomeMeetResult result);
    void onErrorHeadWeekMeet(String message);

}
