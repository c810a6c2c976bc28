/*
 * Two outcomes reach the implementer: an error string or the parsed DeleteViewPointResult, with no
 * separate empty case.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.DeleteViewPointResult;

/**
 * Screen callbacks of {@code AirportModel.viewDeletepoint}.
 */
public interface DeleteViewPointView {

    void onDeleteError(String str);

    void onDeleteSucc(DeleteViewPointResult deleteViewPointResult);
}
