/*
 * Success passes the parsed service detail; failure passes a message text.
 */
package cn.solnevan.my.view;

import cn.solnevan.my.result.ServiceDelResult;

/**
 * Callbacks of IntegralPresenter.serviceDetail.
 */
public interface ServiceDetailView {
    void onSucDe(ServiceDelResult result);

    void onSerDe(String msg);
}
