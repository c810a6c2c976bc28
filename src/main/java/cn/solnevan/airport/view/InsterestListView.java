/*
 * Three outcomes reach the implementer: an error string, a parsed InterestListResult, or an
 * argument-less empty case without text.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.InterestListResult;

/**
 * Screen callbacks of {@code MutualConcernModel.getInsterestList}.
 */
public interface InsterestListView {

    void onErInList(String error);

    void onSucInList(InterestListResult result);

    void onNo();
}
