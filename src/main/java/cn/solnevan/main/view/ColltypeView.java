/*
 * Callback pair delivering a CollaResult from the search package or an error string.
 */
package cn.solnevan.main.view;

import cn.solnevan.search.result.CollaResult;

public interface ColltypeView {
    void colltypeSucc(CollaResult result);

    void onErrWorkType(String msg);
}
