/*
 * Callback contract that receives a ViewPointLikeResult on success or an error message string on
 * failure.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.ViewPointLikeResult;

public interface ViewLikeview {

    void onLikeSuccess(ViewPointLikeResult result);

    void onLikeError(String msg);
}
