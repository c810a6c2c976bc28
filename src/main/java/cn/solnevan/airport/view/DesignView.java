/*
 * Three outcomes reach the implementer: an error string, a parsed DesignViewResult, or an
 * argument-less empty case.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.DesignViewResult;

/**
 * Screen callbacks of {@code AirportModel.getAllDesignView}.
 */
public interface DesignView {

    void designError(String error);

    void designSuccess(DesignViewResult designViewResult);

    void designNoData();
}
