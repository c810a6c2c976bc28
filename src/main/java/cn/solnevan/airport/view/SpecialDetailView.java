/*
 * Three outcomes reach the implementer: an error string, a parsed SpecialDetailResult, or an
 * argument-less empty case without any text.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.SpecialDetailResult;

/**
 * Screen callbacks of {@code AirportModel.SpecialDetail}.
 */
public interface SpecialDetailView {

    void onErrorSpecilDe(String err);

    void onSuccessSpecilDe(SpecialDetailResult specialDetailResult);

    void onNoSpecial();
}
