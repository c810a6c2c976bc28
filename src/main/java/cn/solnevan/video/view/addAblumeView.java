/*
 * Callback pair: an AblumAddResult on success, otherwise an error message.
 */
package cn.solnevan.video.view;

import cn.solnevan.video.result.AblumAddResult;

public interface addAblumeView {
    public void onAddSuc(AblumAddResult result);
    public void onAddErr(String error);
}
