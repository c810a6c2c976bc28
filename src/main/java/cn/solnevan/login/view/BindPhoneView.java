/*
 * Receives the phone-binding outcome: the bind result or an error message.
 */
package cn.solnevan.login.view;

import cn.solnevan.login.result.OtherBindResult;

public interface BindPhoneView {

    void onOtherBindSuccess(OtherBindResult result);
    void  onError(String error);
}
