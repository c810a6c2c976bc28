/*
 * Receives the logout outcome: the result on success, or error text.
 */
package cn.solnevan.login.view;

import cn.solnevan.login.result.CloginOutResult;

public interface CloginOutView {
    void onCloginOutSuc(CloginOutResult result);

    void onCloginOutError(String error);
}
