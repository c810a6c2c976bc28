/*
 * Callback pair receiving an IsOpenResult on success or an error string.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.IsOpenResult;

public interface IsOpenServiceView {
    void sucIsOpenSer(IsOpenResult result);

    void errorIsOpenSer(String error);
}
