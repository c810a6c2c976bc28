/*
 * Callbacks reporting an order cancel's MediaOrderCancelResult or its error message.
 */
package cn.solnevan.mediacloud.view;

import cn.solnevan.mediacloud.result.MediaOrderCancelResult;

public interface MediaOrderCancelView {
    /**订单取消成功*/
    void sucCancelOrder(MediaOrderCancelResult result);

    /**订单取消错误*/
    void errorCancelOrder(String msg);
}
