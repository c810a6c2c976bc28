/*
 * Four callbacks: error text, a second text callback onNoMes, a parsed AirMesCenterResult, or
 * onNoLog with no argument.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.AirMesCenterResult;

/**
 * Screen callbacks of {@code AirportModel.getMesCenter}.
 */
public interface AirMescenterView {

    void onMescenError(String msg);

    void onNoMes(String msg);

    void onMescenSuc(AirMesCenterResult airMesCenterResult);

    void onNoLog();
}
