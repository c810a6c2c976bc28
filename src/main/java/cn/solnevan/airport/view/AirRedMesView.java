/*
 * Three outcomes reach the implementer: an error message, an AirRedMesResult, or an argument-less
 * empty case.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.AirRedMesResult;

/**
 * Screen callbacks of {@code AirportModel.getRedmes}.
 */
public interface AirRedMesView {

    void onError(String message);

    void onRedsucc(AirRedMesResult result);

    void noData();
}
