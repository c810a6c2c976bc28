/*
 * Callbacks for loading the involiced log: a result, error text, or a separate no-data signal.
 */
package cn.solnevan.pay.view;

import cn.solnevan.pay.result.InvolicedLogResult;

public interface GetInvolicedLogView {
    void getInvolicedLogSuccess(InvolicedLogResult lopResult);
    void getInvolicedLogError(String error);
    void onNoPayData();
}
