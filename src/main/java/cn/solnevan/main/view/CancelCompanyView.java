/*
 * Callback pair reporting a CancelComapnyResult on success or an error message.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.CancelComapnyResult;

public interface CancelCompanyView {
    void cancelCompanySuccess(CancelComapnyResult result);

    void cancelCompanyError(String msg);
}
