/*
 * Success passes the parsed grouped service list; failure passes a message.
 */
package cn.solnevan.my.view;

import cn.solnevan.my.result.ServiceResult;

/**
 * Callbacks of IntegralPresenter.myServiceIndex.
 */
public interface ServiceIndexView {
    void onSucSer(ServiceResult result);

    void onErSer(String msg);
}
