/*
 * Three outcomes reach the implementer: an error message, a parsed MyCoorResult, or an
 * argument-less empty case.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.MyCoorResult;

/**
 * Screen callbacks of {@code CoorModel.myCoor}.
 */
public interface MyCoorView {

    void onErrorMyCoor(String msg);

    void onSuccessMyCoor(MyCoorResult myCoorResult);

    void onNoMyCoor();
}
