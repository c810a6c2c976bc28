/*
 * Two outcomes reach the implementer: an error string or a parsed GetMylabelResult, with no empty
 * case.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.GetMylabelResult;

/**
 * Screen callbacks of {@code MutualConcernModel.getUserLabel}.
 */
public interface GetUserLabelView {

    void onGetUserLabelEr(String string);

    void onGetUserLableSuc(GetMylabelResult getlabel);
}
