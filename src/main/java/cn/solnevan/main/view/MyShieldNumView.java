/*
 * Callbacks for a MyShieldNumResult, an argument-free onNo signal, or an error.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.MyShieldNumResult;

public interface MyShieldNumView {
    void onSucShield(MyShieldNumResult result);

    void onNo();

    void onErrorShield(String msg);
}
