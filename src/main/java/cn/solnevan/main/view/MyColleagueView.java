/*
 * Callbacks for a ColleagueResult, a no-data message string, or an error message string.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.ColleagueResult;

public interface MyColleagueView {
    void onCollSuccess(ColleagueResult result);

    void onNoData(String msg);

    void onCollError(String msg);
}
