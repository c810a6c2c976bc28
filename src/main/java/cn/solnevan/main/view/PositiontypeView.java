/*
 * Callback pair delivering a PositionResult from the search package or an error.
 */
package cn.solnevan.main.view;

import cn.solnevan.search.result.PositionResult;

public interface PositiontypeView {
    void onPosSucc(PositionResult result);

    void onErrWorkType(String msg);
}
