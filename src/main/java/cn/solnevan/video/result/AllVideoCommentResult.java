/*
 * Gson model of a course's comment list: a status code, a message and one DataBean per comment.
 * Each entry carries the author's uid, name, user type and head image, the content and creation
 * time, the p_id and p_name fields, and an is_myself flag.
 */
package cn.solnevan.video.result;

import java.util.List;

/**
 * Reply of {@code airport/course/get_course_evalu}, read by Gson: code ("200" success), msg
 * and data.
 */
public class AllVideoCommentResult {

    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Getters only: Gson writes the private fields itself, so entries are not changed after
     * parsing.
     */
    public static class DataBean {

        private String evalu_id;
        private String name;
        /**
         * A JSON boolean. It reads false when the reply leaves it out.
         */
        private boolean is_myself;
        private String uid;
        private String user_type;
        private String head_img;
        private String p_id;
        private String content;
        private String p_name;
        /**
         * The time is kept as the string sent and is not parsed here.
         */
        private String create_time;

        public String getEvalu_id() {
            return evalu_id;
        }

        public String getName() {
            return name;
        }

        public boolean isIs_myself() {
            return is_myself;
        }

        public String getUid() {
            return uid;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getP_id() {
            return p_id;
        }

        public String getContent() {
            return content;
        }

        public String getP_name() {
            return p_name;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
