package cn.solnevan.login.view;

import cn.solnevan.login.result.UserPerfect;

/**
 * Callbacks for the user profile completion request.
 */
public interface UserPerfectView {

    void succUp(UserPerfect userPerfect);
    /** "201": log in again. ModifyIdentFragment does not handle it, so it is a no-op there. */
    default void onLogine() {
    }
    void errorUp(String error);
}
