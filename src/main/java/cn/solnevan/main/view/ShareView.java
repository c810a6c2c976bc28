/*
 * Callback pair receiving a ShareResult on success or an error message.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.ShareResult;

public interface ShareView {
    void onShaeSuccess(ShareResult result);
    void onError(String msg);
}
