/*
 * Three outcomes reach the implementer: an error string, a parsed RankingResult, or an
 * argument-less empty case.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.RankingResult;

/**
 * Screen callbacks of {@code MutualConcernModel.ranking}.
 */
public interface RankingView {

    void onerRank(String s);

    void onsucRank(RankingResult rankingResult);

    void noRank();
}
