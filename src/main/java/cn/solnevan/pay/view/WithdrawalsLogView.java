/*
 * Withdrawals log callbacks: a WithdrawalsLogResult, error text, or a separate no-data signal.
 */
package cn.solnevan.pay.view;

import cn.solnevan.pay.result.WithdrawalsLogResult;

public interface WithdrawalsLogView {
    void onWithdrawalsLogSuccess(WithdrawalsLogResult result);
    void onWithdrawalsLogError(String error);
    void onNoPayData();
}
