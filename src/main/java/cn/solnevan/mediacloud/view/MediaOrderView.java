/*
 * Callbacks for the media order list: success, error, or no data.
 */
package cn.solnevan.mediacloud.view;

import cn.solnevan.mediacloud.result.MediaOrderResult;

public interface MediaOrderView {
    /**订单成功*/
    void sucMediaOrder(MediaOrderResult result);

    /**订单失败*/
    void errorMediaOrder(String msg);

    /**没有数据*/
    void NoMediaOrder();
}
