/*
 * Two outcomes reach the implementer: an error message or a parsed GetCoorPerResult, with no empty
 * case.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.GetCoorPerResult;

/**
 * Screen callbacks of {@code CoorModel.geCoorPerson}.
 */
public interface GetCoorPerView {

    void onErrorCoorPer(String errorMsg);

    void onSuccessCoorPer(GetCoorPerResult succMessage);
}
