package cn.solnevan.my.view;

/**
 * Callbacks of MyPresenter.loginOut; logoutin when the session has expired ("201").
 */
public interface LogoutView {
    void logoutSucc(String msg);

    void logoutin();

    void logoutError(String msg);
}
