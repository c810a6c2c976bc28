/*
 * Invoice list callbacks; success carries the same InvolicedLogResult type as GetInvolicedLogView.
 */
package cn.solnevan.pay.view;

import cn.solnevan.pay.result.InvolicedLogResult;

public interface InvoiceListView {
    void onInvoiceListSuccess(InvolicedLogResult listResult);
    void onInvoiceListError(String error);
    void onNoPayData();
}
