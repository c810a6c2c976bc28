package cn.solnevan.video.result;

/**
 * Reply of {@code airport/course/course_collect}, read by Gson: code ("200" success) and msg.
 */
public class VideoCollectResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
