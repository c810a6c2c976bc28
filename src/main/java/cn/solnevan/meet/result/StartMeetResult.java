package cn.solnevan.meet.result;

/**
 * Reply of {@code commonApi/meeting/start_meeting}, read by Gson: code ("200" success) and
 * msg.
 */
public class StartMeetResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
