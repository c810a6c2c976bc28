/*
 * Carries the media sync detail reply: a string code, a message, and a list of per-media rows.
 * Each row holds the media's name, description, icon, label and link, its status and a detail URL,
 * all as strings.
 */
package cn.solnevan.mediacloud.result;

import java.util.List;

/**
 * Reply of {@code commonApi/media/media_sync_detail}, read by Gson: code ("200" success), msg
 * and data.
 */
public class OrderDetailResult {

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

        private String link_url;
        private String name;
        private String desc;
        /**
         * The status has no mapping here, so readers decide what each value means.
         */
        private String status;
        private String detail_url;
        private String icon;
        private String label;

        public String getLink_url() {
            return link_url;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getStatus() {
            return status;
        }

        public String getDetail_url() {
            return detail_url;
        }

        public String getIcon() {
            return icon;
        }

        public String getLabel() {
            return label;
        }
    }
}
