package cn.solnevan.airport.view;

import cn.solnevan.airport.result.OpenSubResult;

/**
 * Screen callbacks of {@code CoorModel.openSub}.
 */
public interface OpenSubView {

    void onErrorOpenSub(String msg);

    void onSucOpenSub(OpenSubResult openSubResult);
}
