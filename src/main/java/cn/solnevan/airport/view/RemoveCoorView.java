/*
 * Two outcomes reach the implementer: an error message or a parsed RemoveCoorPerResult, with no
 * empty case.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.RemoveCoorPerResult;

/**
 * Screen callbacks of {@code CoorModel.removeCoor}.
 */
public interface RemoveCoorView {

    void onErrorRemove(String errorMsg);

    void onRemoveSuccess(RemoveCoorPerResult succMessage);
}
