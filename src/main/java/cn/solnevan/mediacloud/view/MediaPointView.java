/*
 * Callbacks for the points list: the result, an error message, or no data.
 */
package cn.solnevan.mediacloud.view;

import cn.solnevan.mediacloud.result.MediaPointResult;

/**积分*/
public interface MediaPointView {
    /**积分列表*/
    void sucMediaPoint(MediaPointResult result);

    void errorMediaPoint(String msg);

    /**没数据*/
    void noMediaPoint();

}
