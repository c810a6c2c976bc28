/*
 * Two outcomes reach the implementer: an error message or a parsed CoorSubLabelResult, with no
 * empty case.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.CoorSubLabelResult;

/**
 * Screen callbacks of {@code CoorModel.coorsubLabel}.
 */
public interface CoorSubLabelView {

    void erLabelSub(String msg);

    void sucLabelSub(CoorSubLabelResult csubResult);
}
