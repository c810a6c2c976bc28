package cn.solnevan.utils.popbox;

/**
 * Automatic placement modes of a {@link PopupBoxDialog}. The app only declares a field of this
 * type and picks no mode, so none is defined.
 */
public enum Auto {
}
