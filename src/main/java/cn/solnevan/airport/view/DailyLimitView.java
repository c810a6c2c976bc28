/*
 * Two outcomes reach the implementer: an error message or a parsed DailyLimitResult, with no empty
 * case.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.DailyLimitResult;

/**
 * Screen callbacks of {@code AirportModel.dailyLimit}.
 */
public interface DailyLimitView {

    void errorDailyLimit(String msg);

    void sucDailyLimit(DailyLimitResult limitResult);
}
