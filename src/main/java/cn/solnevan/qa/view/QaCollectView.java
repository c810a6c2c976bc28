/*
 * Two callbacks report a collect outcome: a QaCollectResult on success or a failure message.
 */
package cn.solnevan.qa.view;

import cn.solnevan.qa.result.QaCollectResult;

public interface QaCollectView {

    void onsucCollect(QaCollectResult result);

    void onErrorCollect(String msg);
}
