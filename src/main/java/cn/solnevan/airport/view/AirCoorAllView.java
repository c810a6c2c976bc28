/*
 * Three outcomes: error text, a parsed AirCoorAllResult, or onCoorNo, which takes no argument.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.AirCoorAllResult;

/**
 * Screen callbacks of {@code CoorModel.getAirCoorAll}.
 */
public interface AirCoorAllView {

    void onErrorAirCoor(String msg);

    void onSuccessAirCoor(AirCoorAllResult result);

    void onCoorNo();
}
