/*
 * Callbacks for order detail loading: the result, an error, or no data.
 */
package cn.solnevan.mediacloud.view;

import cn.solnevan.mediacloud.result.OrderDetailResult;

public interface OrderDetailView {
    /**订单详情 成功*/
    void sucOrderDetail(OrderDetailResult result);

    /**失败*/
    void errorOrderDetail(String msg);

    /**没有数据*/
    void noOrderDetail();

}
