/*
 * Gson model of an album list: a status code, a message and DataBean rows holding the id, name,
 * cover and two count fields. There are no setters, so rows stay as parsed.
 */
package cn.solnevan.video.result;

import java.util.List;

/**
 * Reply of {@code airport/courseAlbum/get_album}, read by Gson: code ("200" success), msg and
 * data.
 */
public class GetAlbumResult {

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

        private String album_id;
        private String name;
        private String cover_img;
        /**
         * The counts are strings as sent, so parse them before comparing or adding.
         */
        private String course_num;
        private String collect_num;

        public String getAlbum_id() {
            return album_id;
        }

        public String getName() {
            return name;
        }

        public String getCover_img() {
            return cover_img;
        }

        public String getCourse_num() {
            return course_num;
        }

        public String getCollect_num() {
            return collect_num;
        }
    }
}
