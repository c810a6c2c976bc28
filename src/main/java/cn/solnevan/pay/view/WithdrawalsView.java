/*
 * Delivers a WithdrawalsResult, an error message, or a separate no-data signal to the screen.
 */
package cn.solnevan.pay.view;

import cn.solnevan.pay.result.WithdrawalsResult;

/**
 * 申请提现
 */
public interface WithdrawalsView {
    void onWithdrawalsSuccess(WithdrawalsResult result);
    void onWithdrawalsError(String error);
    void onNoPayData();
}
