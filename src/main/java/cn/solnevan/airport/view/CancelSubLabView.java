/*
 * Two outcomes reach the implementer: an error message or a parsed CancelSubLabResult, with no
 * empty case.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.CancelSubLabResult;

/**
 * Screen callbacks of {@code CoorModel.cancelSubLabel}.
 */
public interface CancelSubLabView {

    void errorCancelSub(String msg);

    void sucCancelSub(CancelSubLabResult cancelSubLab);
}
