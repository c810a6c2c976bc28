package cn.solnevan.meet.result;

/**
 * Reply of {@code commonApi/meeting/set_meeting_guest}, read by Gson: code ("200" success) and
 * msg.
 */
public class SetMeetGuestResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
