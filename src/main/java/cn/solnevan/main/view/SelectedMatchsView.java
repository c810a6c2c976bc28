/*
 * Callback pair receiving a list of GetMatchsResult.PMatchInfo entries or an error string.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.GetMatchsResult;

import java.util.List;

public interface SelectedMatchsView {
    void onGetMathcs(List<GetMatchsResult.PMatchInfo> data);
    void onError(String error);
}
