package cn.solnevan.airport.view;

import cn.solnevan.airport.result.WorksResult;

/**
 * Screen callbacks of {@code AirportModel.getAirportWorks}, {@code AirportModel.getOtherWorks}.
 */
public interface AirportWorkView {

    void onError(String msg);

    void onSuccess(WorksResult worksResult);

    void onNoData(String msg);
}
