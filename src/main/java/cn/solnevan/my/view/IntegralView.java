package cn.solnevan.my.view;

import cn.solnevan.my.result.WalletDetailResult;

/**
 * Callbacks of IntegralPresenter.getIntegral; onNoData for an empty reply.
 */
public interface IntegralView {
    void onSuccess(WalletDetailResult result);

    void onNoData(String msg);

    void onError(String msg);
}
