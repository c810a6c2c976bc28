/*
 * Three outcomes reach the implementer: an error string, a parsed GroupHotResult, or an
 * argument-less empty case without text.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.GroupHotResult;

/**
 * Screen callbacks of {@code AirportModel.GroupHotDes}.
 */
public interface GroupHotDesView {

    void onGroupHotDesEr(String error);

    void onGroupHotDesSuc(GroupHotResult data);

    void onNoGroupDeshot();
}
