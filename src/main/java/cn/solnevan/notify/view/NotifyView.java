/*
 * Callbacks a notification screen implements to receive reminder lists for either audience, delete
 * and update outcomes, and error messages.
 */
package cn.solnevan.notify.view;

import cn.solnevan.notify.result.BRemindResult;
import cn.solnevan.notify.result.CRemindResult;

import java.util.List;

public interface NotifyView {

    void onBRemind(boolean isCoach, List<BRemindResult.BRemindInfo> bRemindInfoList);

    void onCRemind(boolean isCoach, List<CRemindResult.CRemindInfo> cRemindInfoList);

    void onDelete(String msg);

    void onUpdate(String msg, boolean isError);

    void onError(String msg);

}
