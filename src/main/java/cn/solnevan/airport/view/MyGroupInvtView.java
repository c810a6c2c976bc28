/*
 * Three outcomes reach the implementer: an error message, a parsed MyGroupInvitationResult, or an
 * argument-less case when there are no invitations.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.MyGroupInvitationResult;

/**
 * Screen callbacks of {@code AirportModel.MyInvite}.
 */
public interface MyGroupInvtView {

    void inviteError(String msg);

    void inviteSucc(MyGroupInvitationResult result);

    void noInvites();
}
