/*
 * Callback pair receiving an InputResult on success or an error string.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.InputResult;

public interface InputView {
    //成功
    void onSuccess(InputResult result);

    //失败
    void onError(String error);
}
