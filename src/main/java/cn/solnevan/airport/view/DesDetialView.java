/*
 * Three outcomes reach the implementer: an error string, a parsed DesdetailResult, or an
 * argument-less empty case.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.DesdetailResult;

/**
 * Screen callbacks of {@code AirportModel.viewGetDetail}.
 */
public interface DesDetialView {

    void onDesDetialError(String error);

    void onDesDetialSuccess(DesdetailResult desdetailResult);

    void onDesDetialNo();
}
