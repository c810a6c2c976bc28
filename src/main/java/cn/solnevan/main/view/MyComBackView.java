/*
 * Callback pair receiving a MyComPicResult on success or an error message.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.MyComPicResult;

public interface MyComBackView {
    void onSuccess(MyComPicResult result);

    void onError(String msg);
}
