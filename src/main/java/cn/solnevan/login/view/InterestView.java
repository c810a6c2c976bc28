/*
 * Receives the interest result or an error message.
 */
package cn.solnevan.login.view;

import cn.solnevan.login.result.InterestResult;

public interface InterestView {

    void onSuccessIn(InterestResult result);
    void onErorIn(String msg);
}
