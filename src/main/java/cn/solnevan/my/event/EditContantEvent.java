package cn.solnevan.my.event;

/**
 * <p>
 * 类描述：编辑个人信息
 */

public class EditContantEvent {
}
