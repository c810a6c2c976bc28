/*
 * Three outcomes reach the implementer: an error message, a parsed AllViewEvaluResult, or an
 * argument-less empty case with no text.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.AllViewEvaluResult;

/**
 * Screen callbacks of {@code AirportModel.getAllViewEvalu}.
 */
public interface AllViewEvalueView {

    void onViewEvalueError(String msg);

    void onViewEvalueSuccess(AllViewEvaluResult result);

    void onViewEvalueNot();
}
