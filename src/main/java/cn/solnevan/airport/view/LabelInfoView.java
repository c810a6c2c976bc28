/*
 * Three outcomes reach the implementer: an error message, a parsed CoorLabelDeatailResult, or an
 * argument-less empty case.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.CoorLabelDeatailResult;

/**
 * Screen callbacks of {@code CoorModel.getLabelInfo}.
 */
public interface LabelInfoView {

    void onErrorLabelInfo(String msg);

    void onSucLabelInfo(CoorLabelDeatailResult ldr);

    void onNoLabelInfo();
}
