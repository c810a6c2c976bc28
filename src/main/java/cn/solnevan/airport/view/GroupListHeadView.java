/*
 * Three outcomes reach the implementer: an error message, a GroupListHeadResult, or an
 * argument-less empty case; paged counterpart of GroupListHeadAllView.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.GroupListHeadResult;

/**
 * Screen callbacks of {@code AirportModel.getGroupListHeadpage}.
 */
public interface GroupListHeadView {

    void onErrorHead(String msg);

    void onSuccessHead(GroupListHeadResult result);

    void NoHead();
}
