/*
 * Failure arrives as a message text and success as a parsed AirAddIntegerResult.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.AirAddIntegerResult;

/**
 * Screen callbacks of {@code AirportModel.poseAirWork}.
 */
public interface AirAddintegralView {

    void onAddError(String msg);

    void airIntegerSucc(AirAddIntegerResult results);
}
