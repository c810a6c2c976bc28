/*
 * Two callbacks report an add outcome: a QaResult on success or a message on failure.
 */
package cn.solnevan.qa.view;

import cn.solnevan.qa.result.QaResult;

public interface QaAddView {

    void addQaSuc(QaResult result);

    void addQaError(String msg);
}
