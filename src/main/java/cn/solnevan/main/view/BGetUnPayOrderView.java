/*
 * Callbacks for the unpaid order query: a result, an error message, or a separate no-order
 * message.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.BGetInPayOrderResult;

public interface BGetUnPayOrderView {
    void sucPayOrder(BGetInPayOrderResult result);
    void erPayOrder(String msg);
    void onNoPayOrder(String msg);
}
