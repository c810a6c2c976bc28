package cn.solnevan.my.view;

/**
 * Callbacks of MyPresenter.Logout; onRemovein when the session has expired ("201").
 */
public interface LogRemoveView {
    void onRemoveSus(String msg);

    void onRemovein();

    void onError(String msg);
}
