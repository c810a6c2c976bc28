/*
 * Success and error callbacks for adding media, with MediaAddResult.
 */
package cn.solnevan.mediacloud.view;

import cn.solnevan.mediacloud.result.MediaAddResult;

public interface MediaAddView {
    void sucMediaAdd(MediaAddResult result);

    void erMediaAdd(String msg);

}
