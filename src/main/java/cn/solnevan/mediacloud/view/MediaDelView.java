/*
 * Callbacks reporting whether a media delete succeeded or failed.
 */
package cn.solnevan.mediacloud.view;

import cn.solnevan.mediacloud.result.MediaDelResult;

public interface MediaDelView {
    /**删除成功*/
    void sucMediaDel(MediaDelResult result);

    /**删除失败*/
    void errorMediaDel(String msg);
}
