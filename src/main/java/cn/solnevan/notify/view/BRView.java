/*
 * Callbacks that deliver a BNoticResult with its isover flag, an error message, a no-data message,
 * or onLogine.
 */
package cn.solnevan.notify.view;

import cn.solnevan.notify.result.BNoticResult;

public interface BRView {
    public void onBreind(boolean isover, BNoticResult result);
    public void onError(String string);
    public void onNoData(String string);
    void onLogine();

}
