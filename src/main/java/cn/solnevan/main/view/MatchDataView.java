/*
 * Callbacks with two success forms, GetMatchJobDataResult or GetMatchManDataResult, and one shared
 * error string callback.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.GetMatchJobDataResult;
import cn.solnevan.main.result.GetMatchManDataResult;

public interface MatchDataView {
    void onGetMatchData(GetMatchJobDataResult result);
    void onGetMatchBData(GetMatchManDataResult result);
    void onError(String dat);
}
