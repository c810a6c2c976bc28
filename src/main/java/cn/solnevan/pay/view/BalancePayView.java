/*
 * Callback pair for a balance payment: success with its result, or error text.
 */
package cn.solnevan.pay.view;

import cn.solnevan.pay.result.BalanceResult;

public interface BalancePayView {
    void onSucBalance(BalanceResult balanceResult);
    void onErrorBalance(String error);
}
