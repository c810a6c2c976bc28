package cn.solnevan.airport.view;

import cn.solnevan.airport.result.JoinCoorResult;

/**
 * Screen callbacks of {@code CoorModel.JoinCoorPost}.
 */
public interface JoinCoorView {

    void onJoinCoorError(String error);

    void onJoinCoorSuc(JoinCoorResult result);
}
