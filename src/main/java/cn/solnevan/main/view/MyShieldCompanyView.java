/*
 * Callbacks for a MyShieldCPResult, the argument-free empty signal onMyShieldNo, or an error
 * message.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.MyShieldCPResult;

public interface MyShieldCompanyView {

    void onMyShieldSuccess(MyShieldCPResult result);

    void onMyShieldNo();

    void onMyShieldError(String msg);
}
