/*
 * Callback pair delivering a ReceivePointResult on success or an error message.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.ReceivePointResult;

public interface ReceivePointView {
    void onSuccessRceive(ReceivePointResult result);

    void ErrorReceive(String msg);
}
