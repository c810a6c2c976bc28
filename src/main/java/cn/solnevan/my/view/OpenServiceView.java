/*
 * Success passes the parsed open reply, carrying pay_sn; failure passes a message.
 */
package cn.solnevan.my.view;

import cn.solnevan.my.result.ServiceOpenResult;

/**
 * Callbacks of IntegralPresenter.openService.
 */
public interface OpenServiceView {
    void onSucOp(ServiceOpenResult result);

    void onErOp(String msg);
}
