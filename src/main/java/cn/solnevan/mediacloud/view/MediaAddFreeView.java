/*
 * Callbacks for the add-free request; success delivers a MediaDelResult.
 */
package cn.solnevan.mediacloud.view;

import cn.solnevan.mediacloud.result.MediaDelResult;

public interface MediaAddFreeView {
    /**成功回调*/
    void sucMediaAddFree(MediaDelResult result);

    /**错误回调*/
    void errorMediaFree(String msg);

}
