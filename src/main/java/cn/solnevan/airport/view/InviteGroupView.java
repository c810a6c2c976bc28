/*
 * Three outcomes reach the implementer: an error string, a parsed InviteGroupResult, or an
 * argument-less empty case.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.InviteGroupResult;

/**
 * Screen callbacks of {@code AirportModel.inviteGroup}.
 */
public interface InviteGroupView {

    void onErInG(String error);

    void onInG(InviteGroupResult result);

    void onNoIn();
}
