/*
 * Callback pair receiving an UpLoadResult on success or an error string.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.UpLoadResult;

public interface UpLoadView {
    void onSuccess(UpLoadResult result);
    void onError(String error);
}
