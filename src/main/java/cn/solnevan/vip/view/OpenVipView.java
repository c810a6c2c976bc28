/*
 * Callbacks that VipModel.openVip reports to: success result, error message, or no data.
 */
package cn.solnevan.vip.view;

import cn.solnevan.vip.result.OpenedVipResult;

public interface OpenVipView {
    void onOpenVipSuccess(OpenedVipResult openedVipResult);
    void onOpenVipError(String error);
    void onNoVipData();

}
