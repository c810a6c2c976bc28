package cn.solnevan.meet.result;

/**
 * Reply of {@code commonApi/meeting/add_meeting_file}, read by Gson: code ("200" success) and
 * msg.
 */
public class FastBoardUpFileResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
