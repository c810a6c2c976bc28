/*
 * Two outcomes reach the implementer: an error message or the parsed ViewReplyEvaluResult, with no
 * separate empty case.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.ViewReplyEvaluResult;

/**
 * Screen callbacks of {@code AirportModel.postViewEvalu}.
 */
public interface PostViewEvaluView {

    void onPostEvaluError(String msg);

    void onPostEvaluSuccess(ViewReplyEvaluResult viewReplyEvaluResult);
}
