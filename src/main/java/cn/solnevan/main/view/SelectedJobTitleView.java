/*
 * Callback pair receiving a whole GetJobTitlesResult on success or an error string.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.GetJobTitlesResult;

public interface SelectedJobTitleView {
    void onGetJobTitles(GetJobTitlesResult jobTitlesResult);
    void onError(String error);
}
