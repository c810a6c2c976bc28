/*
 * Balance log callbacks: a MyBalanceLogRESULT, error text, or a separate no-data signal.
 */
package cn.solnevan.pay.view;

import cn.solnevan.pay.result.MyBalanceLogRESULT;

public interface MyBalanceLogView {
    void onMyBalanceLogSuccess(MyBalanceLogRESULT logRESULT);
    void onMyBalanceLogError(String error);
    void onNoPayData();

}
