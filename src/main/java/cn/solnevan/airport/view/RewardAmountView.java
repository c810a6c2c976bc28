/*
 * Two outcomes reach the implementer: an error message or a parsed RewardAmountResult, with no
 * empty case.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.RewardAmountResult;

/**
 * Screen callbacks of {@code CoorModel.rewardAmount}.
 */
public interface RewardAmountView {

    void errorRewar(String errorMsg);

    void sucReward(RewardAmountResult succMessage);
}
