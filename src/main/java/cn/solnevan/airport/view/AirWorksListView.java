/*
 * Three outcomes reach the implementer: an error text, a list of WorksResult.DataBean items, or an
 * empty case that carries a message.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.WorksResult;

import java.util.List;

/**
 * Screen callbacks of {@code AirportModel.worksList}.
 */
public interface AirWorksListView {

    void onErrorWork(String msg);

    void onSuccessWork(List<WorksResult.DataBean> dataBeanList);

    void onNoDataWork(String erromsg);
}
