/*
 * Carries the media sync list reply: a string code, a message, and a list of entries. Each entry
 * holds a sync id, status, cover image, title, name, create and recommend times as strings, and a
 * list of media icons.
 */
package cn.solnevan.mediacloud.result;

import java.util.List;

/**
 * Reply of {@code commonApi/media/my_media_sync}, read by Gson: code ("200" success), msg and
 * data.
 */
public class MediaOrderResult {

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

        /**
         * The status and both times stay strings with no parsing here, so any comparison or
         * formatting is left to whoever reads them.
         */
        private String status;
        private String sync_id;
        private String cover_img;
        private String title;
        private String create_time;
        private String name;
        private List<String> media_icon;
        private String recommend_time;

        public String getStatus() {
            return status;
        }

        public String getSync_id() {
            return sync_id;
        }

        public String getCover_img() {
            return cover_img;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getName() {
            return name;
        }

        public List<String> getMedia_icon() {
            return media_icon;
        }

        public String getRecommend_time() {
            return recommend_time;
        }
    }
}
