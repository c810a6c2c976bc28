/*
 * Gson model of the courses in an album: a status code, a message and a list of DataBean rows.
 * Each row gives one course's id, title and cover image address.
 */
package cn.solnevan.video.result;

import java.util.List;

/**
 * Reply of {@code airport/course/get_album_course}, read by Gson: code ("200" success), msg
 * and data.
 */
public class AlbumInCourse {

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
     * Read-only row with getters only, because Gson fills the private fields directly. Fields the
     * reply leaves out stay null.
     */
    public static class DataBean {

        private String course_id;
        private String title;
        private String cover_img;

        public String getCourse_id() {
            return course_id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover_img() {
            return cover_img;
        }
    }
}
