/*
 * Receives the user-info upload result or an error message.
 */
package cn.solnevan.login.view;

import cn.solnevan.login.result.UpuserinfoResult;

public interface PostUserInfoView {

    void onSuccUf(UpuserinfoResult result);
    void onErrorUf(String msg);
}
