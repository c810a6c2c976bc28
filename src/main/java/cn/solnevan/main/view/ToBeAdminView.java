/*
 * Callback pair delivering a ToBeAdminResult on success or an error message.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.ToBeAdminResult;

public interface ToBeAdminView {
    void onSucTobeAdmin(ToBeAdminResult result);

    void onErrorTobeAdmin(String msg);
}
