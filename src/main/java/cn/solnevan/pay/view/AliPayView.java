/*
 * Callback pair for an AliPay request: success with its result, or error text.
 */
package cn.solnevan.pay.view;

import cn.solnevan.pay.result.AliPayResult;

public interface AliPayView {
    void onSuccessAli(AliPayResult aliPayResult);
    void onErrorAli(String error);
}
