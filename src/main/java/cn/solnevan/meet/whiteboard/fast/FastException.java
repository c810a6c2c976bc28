package cn.solnevan.meet.whiteboard.fast;

/**
 * An error of the whiteboard, as reported to {@link FastReplayListener#onFastError}.
 */
public class FastException extends RuntimeException {

    public FastException(String message) {
        super(message);
    }
}
