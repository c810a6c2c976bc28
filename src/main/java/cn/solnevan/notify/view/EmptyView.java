/*
 * Callbacks for an outcome that carries only a message, on success or on error.
 */
package cn.solnevan.notify.view;

public interface EmptyView {
    void onSuccess(String msg);
    void onError(String msg);
}
