/*
 * Two outcomes reach the implementer: an error string or the parsed CreateGroupResult, with no
 * empty case.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.CreateGroupResult;

/**
 * Screen callbacks of {@code AirportModel.createGroup}.
 */
public interface CreateGroupView {

    void createError(String error);

    void createGroup(CreateGroupResult createGroupResult);
}
