/*
 * Callbacks for a GetMeetEvaluateResult, an error message, or an argument-less third outcome.
 */
package cn.solnevan.meet.view;

import cn.solnevan.meet.result.GetMeetEvaluateResult;

public interface GetMeetEvaluateView {

    void sucMeetEvaluate(GetMeetEvaluateResult result);
    void errorMeetEvaluate(String message);
    void onNoMeetEvaluate();
}
