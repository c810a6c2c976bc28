/*
 * Callbacks for a loaded GetWorkDataResult, a delete message string, or an error string.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.GetWorkDataResult;

public interface WorkExperienceView {
    void onGetWorkData(GetWorkDataResult result);
    void deleteSuccess(String msg);
    void onError(String error);
}
