/*
 * Three outcomes reach the implementer: an error string, a parsed DesignTopicResult, or an
 * argument-less empty case.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.DesignTopicResult;

/**
 * Screen callbacks of {@code AirportModel.getTopicDesignView}.
 */
public interface DesignTopicView {

    void designError(String data_error);

    void designSuccess(DesignTopicResult data_suc);

    void designNoData();
}
