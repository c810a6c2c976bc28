/*
 * Sends a phone number, a verification code and an invite code to the sign-in endpoint; the
 * caller's listener interprets the reply.
 */
package cn.solnevan.login.model;

import cn.solnevan.login.result.LoginResult;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;

public class LoginModel {
    public void login(String phone, String code,String invite_code, ZhttpListener<LoginResult> zhttpListener) {
        // A new LoginService proxy is created on every call.
        ZhttpClient.call(ServerFactory.create(LoginService.class).singIn(phone, code,invite_code), zhttpListener);
    }

}
