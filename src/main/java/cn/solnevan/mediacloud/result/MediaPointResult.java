/*
 * Carries the point list reply: a string code, a message, and a list of points, each with an id,
 * title, cover image and selection flag.
 */
package cn.solnevan.mediacloud.result;

import java.util.List;

/**
 * Reply of {@code commonApi/media/get_my_point}, read by Gson: code ("200" success), msg and
 * data.
 */
public class MediaPointResult {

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

        private boolean is_select;
        private String cover_img;
        private String title;
        private String point_id;

        public boolean isIs_select() {
            return is_select;
        }

        /**
         * This is the only setter, so holders of the list can toggle selection in place; nothing
         * in this class sends the change anywhere.
         */
        public void setIs_select(boolean is_select) {
            this.is_select = is_select;
        }

        public String getCover_img() {
            return cover_img;
        }

        public String getTitle() {
            return title;
        }

        public String getPoint_id() {
            return point_id;
        }
    }
}
