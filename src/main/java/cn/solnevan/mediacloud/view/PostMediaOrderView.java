/*
 * Success and error callbacks for posting a media order.
 */
package cn.solnevan.mediacloud.view;

import cn.solnevan.mediacloud.result.PostMediaOrderResult;

public interface PostMediaOrderView {
    void sucPostOrder(PostMediaOrderResult result);

    void errorPostOrder(String msg);

}
