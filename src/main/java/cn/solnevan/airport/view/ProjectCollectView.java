/*
 * Two outcomes reach the implementer: an error message or a parsed ProCollectResult, with no empty
 * case.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.ProCollectResult;

/**
 * Screen callbacks of {@code CoorModel.proCollect}.
 */
public interface ProjectCollectView {

    void errorProCollect(String msg);

    void sucProCollect(ProCollectResult proCollectResult);
}
