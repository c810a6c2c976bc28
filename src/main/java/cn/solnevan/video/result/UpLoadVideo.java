package cn.solnevan.video.result;

/**
 * Reply of {@code airport/course/add_course}, read by Gson: code ("200" success) and msg.
 */
public class UpLoadVideo {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
