/*
 * Receives a list of reminder-message items, or an error message.
 */
package cn.solnevan.login.view;

import cn.solnevan.login.result.RemindMsgResult;

import java.util.List;

public interface GetRemindMsgView {
    void onSuccessful(List<RemindMsgResult.RemindMsgInfo> list);
    void onError(String message);
}
