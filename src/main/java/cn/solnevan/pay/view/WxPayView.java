/*
 * Callback pair for a WxPay request: success with its result, or error text.
 */
package cn.solnevan.pay.view;

import cn.solnevan.pay.result.WxPayResult;

public interface WxPayView {
    void onSuccessWx(WxPayResult wxPayResult);
    void onErrorWx(String error);

}
