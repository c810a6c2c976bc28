/*
 * Callbacks for a delete outcome: a QaDeleteMyResult on success or an error message.
 */
package cn.solnevan.qa.view;

import cn.solnevan.qa.result.QaDeleteMyResult;

public interface QaDeleteMyView {

    void onSucQaDel(QaDeleteMyResult result);

    void onErrorQaDel(String msg);
}
