package cn.solnevan.my.view;

import cn.solnevan.main.result.ApplyCompanyIdentifyData;

/**
 * Outcome of a company certification request.
 */
public interface ApplyCompanyIdentifyView {
    void sucApplyIdentify(ApplyCompanyIdentifyData data);

    void errorApplyIdentify(String errMsg);
}
