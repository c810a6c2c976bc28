/*
 * Callback contract that receives a TerminateCoorResult on success or an error message string on
 * failure.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.TerminateCoorResult;

public interface TerminateCoorView {

    void onSuccTerminate(TerminateCoorResult result);

    void onErrorTerminate(String msg);
}
