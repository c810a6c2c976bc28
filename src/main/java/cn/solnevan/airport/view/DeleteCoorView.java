/*
 * Two outcomes reach the implementer: an error string or a parsed DeleteCoorResult, with no empty
 * case.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.DeleteCoorResult;

/**
 * Screen callbacks of {@code CoorModel.deletecoor}.
 */
public interface DeleteCoorView {

    void deleteCoorEr(String error);

    void deleteCoorSuc(DeleteCoorResult deleteCoorResult);
}
