/*
 * Callbacks for a GetSheHuiCodeResult, an error string, or the argument-free NoGetSheHuiCode
 * signal.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.GetSheHuiCodeResult;

public interface GetSheHuiCodeView {
    void sucGetSheHuiCode(GetSheHuiCodeResult result);

    void errorGetSheHuiCode(String error);

    void NoGetSheHuiCode();
}
