/*
 * Gson model of a user's own uploaded courses: a status code, a message and DataBean rows. Each
 * row gives the id, title, creation time, cover and two audit fields.
 */
package cn.solnevan.video.result;

import java.util.List;

/**
 * Reply of {@code airport/course/my_course}, read by Gson: code ("200" success), msg and data.
 */
public class MyVideoResult {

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

    public static class DataBean {

        private String course_id;
        private String title;
        private String create_time;
        /**
         * refuse_reason and audit_status are raw strings, and nothing here interprets their
         * values.
         */
        private String refuse_reason;
        private String cover_img;
        private String audit_status;

        public String getCourse_id() {
            return course_id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getRefuse_reason() {
            return refuse_reason;
        }

        public String getCover_img() {
            return cover_img;
        }

        public String getAudit_status() {
            return audit_status;
        }
    }
}
