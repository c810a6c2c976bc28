/*
 * Three callbacks: an empty-result signal, a QaSearchAndMyResult on success, or a failure message.
 */
package cn.solnevan.qa.view;

import cn.solnevan.qa.result.QaSearchAndMyResult;

public interface QaSearchMyView {

    void onNoQa();

    void onSucQaSearchMy(QaSearchAndMyResult result);

    void onErrorQaSearchMy(String msg);

}
