/*
 * Two outcomes reach the implementer: an error message or the parsed CreateCoorGroupResult, with
 * no separate empty case.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.CreateCoorGroupResult;

/**
 * Screen callbacks of {@code CoorModel.createCoorGroup}.
 */
public interface CreateCoorGroupView {

    void onErrorCoorGroup(String errorMsg);

    void onSuccessCoorGroup(CreateCoorGroupResult succMessage);
}
