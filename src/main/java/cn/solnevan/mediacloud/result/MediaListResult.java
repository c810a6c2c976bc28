/*
 * Carries the media list reply: a string code, a message, and a list of media entries. Every entry
 * value is kept as a string, including price, funs and is_recommend, so whoever reads an entry
 * must parse any number or flag. The class has getters only.
 */
package cn.solnevan.mediacloud.result;

import java.util.List;

/**
 * Reply of {@code commonApi/media/get_media}, read by Gson: code ("200" success), msg and
 * data.
 */
public class MediaListResult {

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
        private String media_id;
        private String icon;
        private String funs;
        private String is_recommend;
        /**
         * The price is text here, while the selected entries in MediaShopCarResult hold it as a
         * double, so code that moves a price between the two must convert it.
         */
        private String price;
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

        public String getMedia_id() {
            return media_id;
        }

        public String getIcon() {
            return icon;
        }

        public String getFuns() {
            return funs;
        }

        public String getIs_recommend() {
            return is_recommend;
        }

        public String getPrice() {
            return price;
        }

        public String getLabel() {
            return label;
        }
    }
}
