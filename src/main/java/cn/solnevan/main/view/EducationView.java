/*
 * Callbacks for a loaded GetEducationResult, an update signal with no data, a delete message, or
 * an error.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.GetEducationResult;

public interface EducationView {
    void onLoadEducationSuccess(GetEducationResult result);
    void onUpdateSuccess();
    void onDeleteSuccess(String msg);
    void onError(String error);
}
