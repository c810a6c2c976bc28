/*
 * Three outcomes reach the implementer: an error string, a parsed GroupListResult, or an
 * argument-less empty case without text.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.GroupListResult;

/**
 * Screen callbacks of {@code AirportModel.getGroupHotList}.
 */
public interface GroupLisHottView {

    void onErHotGroup(String s);

    void onSucHotGroup(GroupListResult groupListResult);

    void onNoData();
}
