/*
 * Callback contract with four outcomes: a WorkDetailsResult, an error message, a no-data message,
 * or a not-logged-in signal.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.WorkDetailsResult;

/**
 * 简历模块动态详情
 */

public interface WorkDetailsView {

    void succdetails(WorkDetailsResult result);

    void onerrordetails(String msg);

    void onNoData(String msg);

    void onNoLog();
}
