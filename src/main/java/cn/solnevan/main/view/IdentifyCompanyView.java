/*
 * Callbacks carrying a CompanyIdentifyResult, a no-data signal, an error string, or an
 * argument-free apply-success signal.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.CompanyIdentifyResult;

public interface IdentifyCompanyView {
    void onGetCompanyIdentifyInfo(CompanyIdentifyResult companyIdentifyResult);

    void onNoCompanyData();
    void onError(String error);

    void onApplySuccess();
}
