/*
 * Callback pair: an OtherPerVideoDelResult on success, otherwise an error message string.
 */
package cn.solnevan.video.view;

import cn.solnevan.video.result.OtherPerVideoDelResult;

public interface OtehrPerVideoDelView {
    public void delsucotehrvidoeper(OtherPerVideoDelResult result);
    public void delErotherVideoper(String error);
}
