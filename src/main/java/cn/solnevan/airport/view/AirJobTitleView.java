package cn.solnevan.airport.view;

import cn.solnevan.airport.result.AirGetJobResult;

/**
 * Screen callbacks of {@code AirportModel.getAirJobtitle}.
 */
public interface AirJobTitleView {

    void onError(String err);

    void onAirJobsucc(AirGetJobResult result);
}
