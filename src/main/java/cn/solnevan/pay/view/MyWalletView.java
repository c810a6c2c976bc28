/*
 * Wallet callbacks: a MyWalletResult, error text, or a separate no-data signal.
 */
package cn.solnevan.pay.view;

import cn.solnevan.pay.result.MyWalletResult;

public interface MyWalletView {
    void onMyWalletSuccess(MyWalletResult walletResult);
    void onMyWalletError(String error);
    void onNoPayData();
}
