/*
 * View callbacks taking either a VideoTypeResult or an error string.
 */
package cn.solnevan.search.view;

import cn.solnevan.search.result.VideoTypeResult;

public interface VideotypeView {
    void onErrWorkType(String error);
    void onVideotypeSucc(VideoTypeResult result);
}
