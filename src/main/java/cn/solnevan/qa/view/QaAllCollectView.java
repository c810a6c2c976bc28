package cn.solnevan.qa.view;

import cn.solnevan.qa.result.QaAllCollectResult;

/**
 * Callback contract for loading all collected items: success gives the result, failure a message.
 */
public interface QaAllCollectView {

    void onSucAllCollect(QaAllCollectResult result);

    /** QaHomeActivity ignores failures, so it need not implement this. */
    default void onErrorAllCollect(String msg) {
    }
}
