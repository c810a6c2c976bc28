package cn.solnevan.video.result;

/**
 * Reply of {@code commonApi/course/my_works_course_del}, read by Gson: code ("200" success)
 * and msg.
 */
public class OtherPerVideoDelResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
