/*
 * Two outcomes reach the implementer: an error string or a parsed CoorDetailResult, with no empty
 * case.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.CoorDetailResult;

/**
 * Screen callbacks of {@code CoorModel.coorDetail}.
 */
public interface CoorDetailView {

    void onCoorDetailError(String error);

    void onCoorDetailSuc(CoorDetailResult bean);
}
