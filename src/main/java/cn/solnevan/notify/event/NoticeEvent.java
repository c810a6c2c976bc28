/*
 * Empty marker event; the reminder fragments post it to the default EventBus each time they
 * refresh.
 */
package cn.solnevan.notify.event;

public class NoticeEvent {
}
