package cn.solnevan.meet.result;

/**
 * Reply of {@code commonApi/meeting/meeting_share}, read by Gson: code ("200" success) and
 * msg.
 */
public class MeetShareResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
