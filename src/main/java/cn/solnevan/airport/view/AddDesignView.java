package cn.solnevan.airport.view;

import cn.solnevan.airport.result.PostDesignResult;

/**
 * Screen callbacks of {@code AirportModel.addDesignView}, {@code AirportModel.viewEditpost}.
 */
public interface AddDesignView {

    void onAddError(String message);

    void onDesigenSuc(PostDesignResult postDesignResult);

    void onAddSuccess(String message);
}
