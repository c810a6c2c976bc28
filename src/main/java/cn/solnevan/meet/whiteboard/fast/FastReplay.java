package cn.solnevan.meet.whiteboard.fast;

/**
 * A whiteboard replay, as reported to a {@link FastReplayListener}. The whiteboard SDK is not
 * part of this build, so a replay carries no state of its own.
 */
public class FastReplay {
}
