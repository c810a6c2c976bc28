package cn.solnevan.my.view;

import cn.solnevan.my.result.GetRechargeInResult;

/**
 * Callbacks of MyDesignViewPresenter.getRechargerIn; onNoRechar for an empty reply.
 */
public interface GetRechargeViewIn {
    void onRechargerInSuc(GetRechargeInResult getRechargeInResult);

    void onNoRechar();

    void onRechargeInEr(String msg);
}
