/*
 * Serves two requests: onQuick receives an AirQucikCResult and onQucikB an AirQuickBResult, while
 * both report failure through the single onError, whose signature does not say which request
 * failed.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.AirQucikCResult;
import cn.solnevan.airport.result.AirQuickBResult;

/**
 * Screen callbacks of {@code AirportModel.getQuicklistC}, {@code AirportModel.getQuicklistB}.
 */
public interface AirQuickView {

    void onError(String msg);

    void onQuick(AirQucikCResult result);

    void onQucikB(AirQuickBResult result);
}
