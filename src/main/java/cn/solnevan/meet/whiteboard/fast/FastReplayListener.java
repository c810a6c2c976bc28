package cn.solnevan.meet.whiteboard.fast;

/**
 * A listener that listens to a {@link FastReplay}
 *
 * This interface allow to listen to:
 * - Replay readiness
 * - Replay error
 */
public interface FastReplayListener {
  /**
   * Called when the replay's readiness changes; empty by default, so it is optional.
   */
  default void onReplayReadyChanged (FastReplay replay) { }

  default void onFastError (FastException fastException) { }
}
