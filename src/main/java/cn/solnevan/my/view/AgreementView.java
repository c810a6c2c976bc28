/*
 * Success hands over the parsed agreement result; failure hands over a message.
 */
package cn.solnevan.my.view;

import cn.solnevan.my.result.AgreementResult;

/**
 * Callbacks of MyPresenter.getAgreement.
 */
public interface AgreementView {
    void onAgreemnetSuc(AgreementResult data);

    void onError(String msg);
}
