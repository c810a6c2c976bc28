package cn.solnevan.notify.event;

/**
 * 刷新角色通知事件
 */
public class RefershRemindEvent {
}
