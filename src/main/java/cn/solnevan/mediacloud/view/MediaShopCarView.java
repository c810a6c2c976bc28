/*
 * Callbacks for the shopping cart list: the loaded result, an error message, or no data.
 */
package cn.solnevan.mediacloud.view;

import cn.solnevan.mediacloud.result.MediaShopCarResult;

public interface MediaShopCarView {
    /**购物车列表*/
    void sucMediaShopCardtl(MediaShopCarResult result);

    /**购物车失败*/
    void erMediaShopCardtl(String msg);

    /**没有数据*/
    void noMediaShopCardtl();
}
