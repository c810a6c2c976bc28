/*
 * Callback contract that receives a ViewEvaluDeleteResult on success or an error message string on
 * failure.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.ViewEvaluDeleteResult;

public interface ViewEvaluDeleteView {
    void onDeleteEvaluSuccess(ViewEvaluDeleteResult result);

    void onDeleteEvaluError(String msg);

}
