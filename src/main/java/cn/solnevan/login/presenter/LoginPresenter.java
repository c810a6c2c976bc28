/*
 * Sends the login-module requests and routes each reply to a view callback: phone login,
 * verification code, welcome image, third-party login, third-party binding and logout. Each
 * request gets an anonymous ZhttpListener whose next() checks the result's code string, where
 * "200" counts as success. In most of them, any other code sends the result's message to an error
 * callback, and erro() passes the throwable's message. login() and getCode() report to the views
 * stored through the two setters, so one of those must be set first; the other calls take their
 * view as a parameter. login() goes through LoginModel, while the rest call ZhttpClient.call on a
 * LoginService built by ServerFactory.
 */
package cn.solnevan.login.presenter;

import android.util.Log;

import cn.solnevan.login.model.LoginModel;
import cn.solnevan.login.model.LoginService;
import cn.solnevan.login.result.CloginOutResult;
import cn.solnevan.login.result.CodeResult;
import cn.solnevan.login.result.LoginResult;
import cn.solnevan.login.result.OtherBindResult;
import cn.solnevan.login.result.OtherLoginResult;
import cn.solnevan.login.result.WelcomeResult;
import cn.solnevan.login.view.BindPhoneView;
import cn.solnevan.login.view.CloginOutView;
import cn.solnevan.login.view.LoginView;
import cn.solnevan.login.view.WelcomeView;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;

public class LoginPresenter {

    /**
     * Receives the replies of login() and getCode(); when it is null, getCode() reports to
     * bindPhoneView instead.
     */
    LoginView loginView;
    /**
     * Fallback target for getCode() replies, used only when loginView is null.
     */
    BindPhoneView bindPhoneView;

    /**
     * One model instance per presenter, used only by login().
     */
    LoginModel loginModel = new LoginModel();

    public void setBindPhoneView(BindPhoneView bindPhoneView) {
        this.bindPhoneView = bindPhoneView;
    }

    public void setLoginView(LoginView loginView) {
        this.loginView = loginView;
    }

    /**
     * Sends the phone, SMS code and invite code through LoginModel. A "200" reply goes to
     * loginView.onSuccess, and any other code or a failure goes to loginView.onError.
     */
    public void login(String phone, String code, String inviteCode) {
        loginModel.login(phone, code, inviteCode, new ZhttpListener<LoginResult>() {
            @Override
            public void next(LoginResult loginResult) {
                // This local code is the server's status, and it shadows the SMS code parameter of
                // the same name.
                String code = loginResult.getCode();
                if (code.equals("200")) {
                    loginView.onSuccess(loginResult);
                } else {
                    loginView.onError(loginResult.getMsg());
                }
            }

            @Override
            public void erro(Throwable e) {
                loginView.onError(e.getMessage());
            }
        });
    }

    //获取验证码
    public void getCode(String phone, String androidVersion) {
        // Requests a verification code for the phone. A "200" reply triggers no callback, so the
        // screen only hears of failures: a non-"200" reply's message or the exception's message.
        ZhttpClient.call(ServerFactory.create(LoginService.class).getCode(phone, androidVersion)
                , new ZhttpListener<CodeResult>() {
                    @Override
                    public void next(CodeResult result) {
                        // loginView wins when both views are set, and bindPhoneView is used only
                        // when loginView is null, so one of them must be set before this call.
                        if (loginView != null) {
                            String code = result.getCode();
                            if (!code.equals("200")) {
                                loginView.onError(result.getMsg());
                            }
                        } else {
                            String code = result.getCode();
                            if (!code.equals("200")) {
                                bindPhoneView.onError(result.getMsg());
                            }
                        }
                    }

                    @Override
                    public void erro(Throwable e) {
                        // Log.e throws on a null message, so the message is passed through
                        // String.valueOf before the view is told.
                        Log.e("error", String.valueOf(e.getMessage()));
                        // Same choice of view as in next(): loginView first, bindPhoneView only as
                        // the fallback.
                        if (loginView != null) {
                            loginView.onError(e.getMessage());
                        } else {
                            bindPhoneView.onError(e.getMessage());
                        }
                    }
                });
    }

    //获取欢迎图片
    public void getWelcomeImg(final WelcomeView view) {
        // Calls view.onSuccessful only on a "200" reply; other codes and failures produce no
        // callback, so the view must not wait on an answer.
        ZhttpClient.call(ServerFactory.create(LoginService.class).getWelcomeImg()
                , new ZhttpListener<WelcomeResult>() {
                    @Override
                    public void next(WelcomeResult result) {
                        if (result.getCode().equals("200")) {
                            view.onSuccessful(result);
                        }
                    }

                    @Override
                    public void erro(Throwable e) {

                    }
                });
    }

    //第三方登陆
    public void OtherLogin(String openid, String type, final LoginView view) {
        // Success goes to onOnteherLogin and anything else to onError, both on the passed view
        // rather than the stored loginView.
        ZhttpClient.call(ServerFactory.create(LoginService.class).otherLogin(openid, type)
                , new ZhttpListener<OtherLoginResult>() {
                    @Override
                    public void next(OtherLoginResult result) {
                        if (result.getCode().equals("200")) {
                            view.onOnteherLogin(result);
                        } else {
                            view.onError(result.getMsg());
                        }
                    }

                    @Override
                    public void erro(Throwable t) {
                        view.onError(t.getMessage());
                    }
                });
    }

    /**
     * 绑定第三方登录
     * @param view    接口回调
     */
    public void OtherBindLogin(String open_id, String type, String mobile, String code, String extra,
                               final BindPhoneView view) {
        // Binds the third-party account to a mobile number using the SMS code and the extra value,
        // and reports to the passed view rather than the stored bindPhoneView.
        ZhttpClient.call(ServerFactory.create(LoginService.class).otherBindLogin(open_id, type, mobile, code, extra)
                , new ZhttpListener<OtherBindResult>() {
                    @Override
                    public void next(OtherBindResult result) {
                        if (result.getCode().equals("200")) {
                            view.onOtherBindSuccess(result);
                        } else {
                            view.onError(result.getMsg());
                        }
                    }

                    @Override
                    public void erro(Throwable t) {
                        view.onError(t.getMessage());
                    }
                });
    }


    //退出登录
    public void CloginOut(final CloginOutView view) {
        ZhttpClient.call(ServerFactory.create(LoginService.class).CloginOut()
                , new ZhttpListener<CloginOutResult>() {
                    @Override
                    public void next(CloginOutResult result) {
                        String code = result.getCode();
                        // Both "200" and "201" count as a completed logout and reach
                        // onCloginOutSuc with the full result; every other code reports its
                        // message through onCloginOutError.
                        if (code.equals("200")){
                            view.onCloginOutSuc(result);
                        }else if (code.equals("201")){
                            view.onCloginOutSuc(result);
                        }else {
                            view.onCloginOutError(result.getMsg());
                        }
                    }

                    @Override
                    public void erro(Throwable t) {
                        view.onCloginOutError(t.getMessage());
                    }
                });
    }
}
