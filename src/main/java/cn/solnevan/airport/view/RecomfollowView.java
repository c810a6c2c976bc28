/*
 * Two outcomes reach the implementer: an error string or a parsed RecomFollwResult, with no empty
 * case.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.RecomFollwResult;

/**
 * Screen callbacks of {@code MutualConcernModel.recomfollow}.
 */
public interface RecomfollowView {

    void onErfollowUser(String error);

    void onfollowUser(RecomFollwResult recomFollwResult);
}
