/*
 * Invoice submission callbacks: a PushInvoiceResult, error text, or a separate no-data signal.
 */
package cn.solnevan.pay.view;

import cn.solnevan.pay.result.PushInvoiceResult;

public interface PushInvoiceView {
    void pushInvoiceSuccess(PushInvoiceResult result);
    void pushInvoiceError(String error);
    void onNoPayData();

}
