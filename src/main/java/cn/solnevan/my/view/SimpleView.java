package cn.solnevan.my.view;

/**
 * One success callback for any payload (the receiver tells results apart by type), one for errors.
 */
public interface SimpleView {
    void onSuccessed(Object object);

    void onError(String msg);
}
