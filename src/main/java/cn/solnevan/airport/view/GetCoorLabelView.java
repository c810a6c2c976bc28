/*
 * Three outcomes: an error message, a parsed GetCoorLabelResult, or an argument-less empty case
 * for no labels.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.GetCoorLabelResult;

/**
 * Screen callbacks of {@code CoorModel.getCoorLabel}.
 */
public interface GetCoorLabelView {

    void onErCoorLabel(String msg);

    void onSucCoorLabel(GetCoorLabelResult glr);

    void onNoCoorLabel();
}
