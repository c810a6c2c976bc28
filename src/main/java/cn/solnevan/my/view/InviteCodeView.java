package cn.solnevan.my.view;

import cn.solnevan.my.result.InviteCodeResult;

/**
 * Callbacks of MyInviteCodePresenter.getMyInvite; onNoInvite is for a user without an invite code.
 */
public interface InviteCodeView {
    void onSuccInvite(InviteCodeResult result);

    void onNoInvite(String msg);

    void onErrorInvite(String msg);
}
