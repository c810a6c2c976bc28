package cn.solnevan.meet.result;

/**
 * Reply of {@code commonApi/meeting/leave_meeting}, read by Gson: code ("200" success) and
 * msg.
 */
public class LeaveMeetResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
