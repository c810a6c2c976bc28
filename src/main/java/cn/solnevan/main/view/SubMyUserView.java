/*
 * Callbacks for a SubmyUserResult, an argument-free onNoSub signal, or an error.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.SubmyUserResult;

public interface SubMyUserView {
    void onSubmy(SubmyUserResult result);

    void onNoSub();

    void onErSubmy(String msg);
}
