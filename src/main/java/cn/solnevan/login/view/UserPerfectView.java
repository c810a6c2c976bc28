package cn.solnevan.login.view;

import cn.solnevan.login.result.UserPerfect;

/**
 * Callbacks for the user profile completion request.
 */
public interface UserPerfectView {

    void succUp(UserPerfect userPerfect);
    void onLogine();
    void errorUp(String error);
}
