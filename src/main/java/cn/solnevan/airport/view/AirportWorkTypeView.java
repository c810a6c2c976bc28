/*
 * Three outcomes: an error string, a whole WorksDemoResult rather than a list, or a no-data case
 * with a message.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.WorksDemoResult;

/**
 * Screen callbacks of {@code AirportModel.workair}.
 */
public interface AirportWorkTypeView {

    void onError(String error);

    void onSuccess(WorksDemoResult worksDemoResult);

    void onNoData(String msg);
}
