/*
 * Callbacks that deliver either a CBinteResult or an error message string.
 */
package cn.solnevan.notify.view;

import cn.solnevan.notify.result.CBinteResult;

public interface CBinteviewScoreView {
    void onSuccessCBinte(CBinteResult result);

    void onErrorCBinte(String error);
}
