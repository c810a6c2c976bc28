/*
 * Three callbacks: an OtherPerResult, an error message, or a call without any arguments.
 */
package cn.solnevan.video.view;

import cn.solnevan.video.result.OtherPerResult;

public interface OtherpervideoView {
    public void onPerVideoOther(OtherPerResult result);
    public void onerPerVideoOtehr(String error);
    public void onNoPerOtehrVideo();
}
