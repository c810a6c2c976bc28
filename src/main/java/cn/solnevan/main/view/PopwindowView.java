/*
 * Callbacks for a PopwindowResult, an empty onNopopData signal, or an error message.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.PopwindowResult;

public interface PopwindowView {
    void onPopSuccess(PopwindowResult result);

    void onNopopData();

    void onEerror(String msg);
}
