/*
 * Four outcomes: an error text, a parsed OtherUserResult, an empty case with a message, or an
 * argument-less not-signed-in case.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.OtherUserResult;

/**
 * Screen callbacks of {@code AirportModel.getOtherUser}.
 */
public interface OtherUserView {

    void onError(String msg);

    void onUserContant(OtherUserResult result);

    void onNoData(String msg);

    void onNoLog();
}
