/*
 * Callback pair reporting a ModifyStatusIntervResult on success, or an error message string.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.ModifyStatusIntervResult;

public interface ModifyIntervStatusView {
    void onModifyStatusSucc(ModifyStatusIntervResult result);

    void onModifyStatusError(String msg);
}
