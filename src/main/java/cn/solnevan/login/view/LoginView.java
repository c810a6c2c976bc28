/*
 * Receives login outcomes: the phone login result, the third-party login result, or an error
 * message.
 */
package cn.solnevan.login.view;

import cn.solnevan.login.result.LoginResult;
import cn.solnevan.login.result.OtherLoginResult;

public interface LoginView {
    void onSuccess(LoginResult result);

    void onOnteherLogin(OtherLoginResult otherLoginResult);

    void onError(String error);
}
