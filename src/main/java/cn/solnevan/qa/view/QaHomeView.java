/*
 * Three callbacks: a home result, an empty signal with no payload, or an error message.
 */
package cn.solnevan.qa.view;

import cn.solnevan.qa.result.QaHomeResult;

public interface QaHomeView {

    void onSucQaHome(QaHomeResult result);

    void onNoQaHome();

    void onErrorQaHome(String msg);

}
