/*
 * Callbacks that deliver either a RedResult or an error message string.
 */
package cn.solnevan.notify.view;

import cn.solnevan.notify.result.RedResult;

public interface RedNumView {
    void onRedSuccess(RedResult result);
    void onRedError(String error);

}
