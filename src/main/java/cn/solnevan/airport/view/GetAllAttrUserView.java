/*
 * Three outcomes reach the implementer: an error message, a parsed AllattrUserResult, or an
 * argument-less empty case with no text.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.AllattrUserResult;

/**
 * Screen callbacks of {@code AirportModel.getAllAttrUser}.
 */
public interface GetAllAttrUserView {

    void onErrorAllAttrUser(String errorMsg);

    void onSucAllAttrUser(AllattrUserResult allattrUserResult);

    void onNo();
}
