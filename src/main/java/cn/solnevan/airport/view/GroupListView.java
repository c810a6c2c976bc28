package cn.solnevan.airport.view;

import cn.solnevan.airport.result.GroupListResult;

/**
 * Screen callbacks of {@code AirportModel.getGroupList}, {@code AirportModel.getGroupListRong}.
 */
public interface GroupListView {

    void onErrroGroup(String msg);

    void onSuccessGroup(GroupListResult result);

    void onNoData();
}
