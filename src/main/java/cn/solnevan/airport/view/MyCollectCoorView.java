/*
 * Three outcomes reach the implementer: an error message passed as a string, a parsed
 * MyCollectCoorResult, or an argument-less empty case.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.MyCollectCoorResult;

/**
 * Screen callbacks of {@code CoorModel.myCollectCoor}.
 */
public interface MyCollectCoorView {

    void errorCoollCoor(String throwable);

    void succCollCoor(MyCollectCoorResult result);

    void noCoor();
}
