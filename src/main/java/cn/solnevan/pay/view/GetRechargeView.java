/*
 * Delivers a GetRechargeResult, an error message, or a separate no-data signal.
 */
package cn.solnevan.pay.view;

import cn.solnevan.pay.result.GetRechargeResult;

/**
 * 获取充值记录
 */
public interface GetRechargeView {
    void onRechargeSuccess(GetRechargeResult result);
    void onRechargeError(String error);
    void onNoPayData();
}
