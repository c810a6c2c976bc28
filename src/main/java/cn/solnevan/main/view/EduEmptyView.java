/*
 * Callback pair receiving an Uploadcontant result on success or an error string.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.Uploadcontant;

public interface EduEmptyView {
    void onSuccess(Uploadcontant result);
    void onError(String error);
}
