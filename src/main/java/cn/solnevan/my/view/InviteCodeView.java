package cn.solnevan.my.view;

import cn.solnevan.my.result.InviteCodeResult;

/**
 * Callbacks of MyInviteCodePresenter.getMyInvite.
 */
public interface InviteCodeView {
    void onSuccInvite(InviteCodeResult result);

    void onErrorInvite(String msg);
}
