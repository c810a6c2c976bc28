/*
 * Callbacks that VipModel.GetVipDetail reports to: success result, error message, or no data.
 */
package cn.solnevan.vip.view;

import cn.solnevan.vip.result.VipDetailResult;

public interface VipDetailView {
    void onVipDetailSuccess(VipDetailResult vipDetailResult);
    void onVipDetailError(String error);
    void onNoVipData();

}
