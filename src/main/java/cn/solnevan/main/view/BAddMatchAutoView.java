/*
 * Callback pair delivering a BAddMatchAutoResult on success or an error string.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.BAddMatchAutoResult;

public interface BAddMatchAutoView {
    void onSuccessBAddAuto(BAddMatchAutoResult result);
    void onErrorBAddAuto(String error);
}
