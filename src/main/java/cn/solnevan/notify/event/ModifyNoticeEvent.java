package cn.solnevan.notify.event;

/**
 * EventBus message asking the notice lists to reload; msg is "ctypes" (person side) or
 * "btypes" (company side).
 */
public class ModifyNoticeEvent {
    private String msg;

    public ModifyNoticeEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
