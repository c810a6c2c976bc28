/*
 * Two outcomes reach the implementer: an error message or a parsed GroupDesResult, with no empty
 * case.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.GroupDesResult;

/**
 * Screen callbacks of {@code AirportModel.getGroupDes}.
 */
public interface GetGroupDesView {

    void onGroupDesErr(String msg);

    void onGroupDesSucc(GroupDesResult groupDesResult);
}
