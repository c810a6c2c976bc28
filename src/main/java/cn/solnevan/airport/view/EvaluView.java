/*
 * Three outcomes: an error string, a parsed EvaluResult, or an empty case that carries a message.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.EvaluResult;

/**
 * Screen callbacks of {@code AirportModel.comment}.
 */
public interface EvaluView {

    void onError(String er);

    void onComment(EvaluResult evaluResult);

    void onNoData(String msg);
}
