/*
 * Three outcomes reach the implementer: an error message, a parsed GetProSubResult, or an
 * argument-less empty case.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.GetProSubResult;

/**
 * Screen callbacks of {@code CoorModel.getProSub}.
 */
public interface GetProSubView {

    void proSubError(String msg);

    void proSubSuc(GetProSubResult result);

    void proSubNo();
}
