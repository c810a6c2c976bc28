package cn.solnevan.video.result;

/**
 * Reply of {@code airport/course/del_course_evalu}, read by Gson: code ("200" success) and
 * msg.
 */
public class DeleteCommentVideo {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
