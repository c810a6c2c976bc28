/*
 * Callback contract that receives a UserRongDesResult on success or an error message string on
 * failure.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.UserRongDesResult;

public interface UserRongDesView {

    void onUserSucc(UserRongDesResult result);

    void onErrUserDes(String msg);
}
