package cn.solnevan.airport.view;

import cn.solnevan.airport.result.MatchResult;

import java.util.List;

/**
 * Screen callbacks of {@code AirportModel.getAirportData}, {@code AirportModel.getComlist}.
 */
public interface AirportView {

    void onError(String msg);

    void onSuccess(List<MatchResult.DataBean> dataBeans);

    void onNoData(String msg);
}
