package cn.solnevan.notify.event;

/**
 * 修改通告事件
 */
public class ModifyNotice {
}
