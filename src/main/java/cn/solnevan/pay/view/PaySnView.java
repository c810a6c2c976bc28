/*
 * Delivers a PaySnResult, an error message, or a separate no-data signal.
 */
package cn.solnevan.pay.view;

import cn.solnevan.pay.result.PaySnResult;

/**
 * 获取充值单号
 */
public interface PaySnView {
    void onPaySnSuccess(PaySnResult idResult);
    void onPaySnError(String error);
    void onNoPayData();
}
