/*
 * Three outcomes reach the implementer: an error message, a parsed MySubLabelResult, or an
 * argument-less empty case without text.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.MySubLabelResult;

/**
 * Screen callbacks of {@code CoorModel.mySubLabel}.
 */
public interface MySubLabelView {

    void onErrorMySubLabel(String message);

    void onSucMySubLabel(MySubLabelResult mySubLabelResult);

    void onNoMySubLabel();
}
