package cn.solnevan.net;

/**
 * Listener for one request made through {@link ZhttpClient}: callers implement {@code next} (the
 * parsed reply, whatever its code) and {@code erro} (a transport or parse failure). It is the
 * listener of {@code cn.caltezo.net} under the app's package.
 */
public abstract class ZhttpListener<T> extends cn.caltezo.net.ZhttpListener<T> {
}
