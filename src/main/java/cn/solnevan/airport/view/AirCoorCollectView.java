/*
 * Failure arrives as error text, success as a parsed AirCoorCollectResult.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.AirCoorCollectResult;

/**
 * Screen callbacks of {@code CoorModel.coorCollect}.
 */
public interface AirCoorCollectView {

    void onErrorCollect(String error);

    void onSuccessCollect(AirCoorCollectResult result);
}
