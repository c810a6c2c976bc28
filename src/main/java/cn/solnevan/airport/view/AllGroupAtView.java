/*
 * Two outcomes reach the implementer: an error string or a parsed AllGroupAtResult, with no
 * separate empty case.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.AllGroupAtResult;

/**
 * Screen callbacks of {@code MutualConcernModel.allGroupAt}.
 */
public interface AllGroupAtView {

    void onerAt(String error);

    void onsucAt(AllGroupAtResult allGroupAtResult);
}
