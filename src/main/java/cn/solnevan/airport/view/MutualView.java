/*
 * Three outcomes reach the implementer: an error string, a parsed MutualResult, or an
 * argument-less empty case without text.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.MutualResult;

/**
 * Screen callbacks of {@code MutualConcernModel.MutualConcern}.
 */
public interface MutualView {

    void onErrorMutual(String errorStr);

    void onSuccessMutual(MutualResult listResult);

    void onNoMutual();
}
