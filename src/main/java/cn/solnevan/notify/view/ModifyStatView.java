/*
 * Delivers either a ModifyStatusResult or an error message string to the implementing view.
 */
package cn.solnevan.notify.view;

import cn.solnevan.notify.result.ModifyStatusResult;

// 状态修改回调
public interface ModifyStatView {

    void modifysucc(ModifyStatusResult result);

    void modifyerror(String error);
}
