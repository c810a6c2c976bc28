/*
 * Three outcomes reach the implementer: an error message, a GroupListHeadResult, or an
 * argument-less empty case; unpaged counterpart of GroupListHeadView.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.GroupListHeadResult;

/**
 * Screen callbacks of {@code AirportModel.getGroupListHead}.
 */
public interface GroupListHeadAllView {

    void onErrorHeadAll(String msg);

    void onSuccessHeadAll(GroupListHeadResult result);

    void NoHeadAll();
}
