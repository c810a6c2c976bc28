/*
 * Carries no fields; posting an instance is itself the whole signal.
 */
package cn.solnevan.event;

/**
 * 传递是否有新消息的通知
 *
 */

public class HasNewNotifyEvent {

    public HasNewNotifyEvent() {
    }
}
