/*
 * Receives the parsed remind settings on success, or a message text on failure.
 */
package cn.solnevan.my.view;

import cn.solnevan.my.result.AssistantSettingResult;

/**
 * Callbacks of MyPresenter.getRemind.
 */
public interface AssistantSettingView {
    void onGetRemindSettingInfo(AssistantSettingResult result);

    void onError(String message);
}
