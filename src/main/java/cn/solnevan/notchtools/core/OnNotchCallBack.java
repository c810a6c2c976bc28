package cn.solnevan.notchtools.core;

/**
 * Hears the notch properties once the window's insets are known.
 */
public interface OnNotchCallBack {
    void onNotchPropertyCallback(NotchProperty notchProperty);
}
