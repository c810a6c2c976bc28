/*
 * Three outcomes reach the implementer: an error message, a parsed SpecialIndexResult, or an
 * argument-less empty case without any text.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.SpecialIndexResult;

/**
 * Screen callbacks of {@code AirportModel.SpecialIndex}.
 */
public interface SpecialIndexView {

    void onSpecialError(String msg);

    void onSpecialSuccess(SpecialIndexResult specialIndexResult);

    void onNoDataSpecial();
}
