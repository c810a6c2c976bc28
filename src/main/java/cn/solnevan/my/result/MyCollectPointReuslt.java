/*
 * Carries the user's collected points: code and message, then one DataBean per item with point_id,
 * title, cover image URL, nickname, head_img and create_time.
 */
package cn.solnevan.my.result;

import java.util.List;

/**
 * Reply of {@code GET commonApi/users/my_collect_point}: {code, msg, data}, code "200" is success.
 */
public class MyCollectPointReuslt {

    private String code;
    private String msg;
    /**
     * Null when the reply has no data value, while an empty JSON array gives an empty list, so
     * both cases need handling.
     */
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

        /**
         * All fields are strings with no setters, so each item is read-only once parsed.
         */
        private String point_id;
        private String create_time;
        private String title;
        private String nickname;
        private String cover_img_url;
        private String head_img;

        public String getPoint_id() {
            return point_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getTitle() {
            return title;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCover_img_url() {
            return cover_img_url;
        }

        public String getHead_img() {
            return head_img;
        }
    }
}
