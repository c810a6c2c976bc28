/*
 * Two outcomes reach the implementer: an error string or a parsed DeleteGMsgResult, with no empty
 * case.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.DeleteGMsgResult;

/**
 * Screen callbacks of {@code MutualConcernModel.deleteGmsg}.
 */
public interface DeleteMsgView {

    void onDelEr(String errorStr);

    void onDelSuc(DeleteGMsgResult deleteGMsgResult);
}
