/*
 * Callback contract that receives a ViewCollectResult on success or an error message string on
 * failure.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.ViewCollectResult;

public interface ViewCollectView {

    void onViewCollectSuc(ViewCollectResult result);

    void onViewCollectError(String msg);
}
