/*
 * Receives the welcome-image result; there is no error callback.
 */
package cn.solnevan.login.view;

import cn.solnevan.login.result.WelcomeResult;

public interface WelcomeView {
    void onSuccessful(WelcomeResult result);
}
