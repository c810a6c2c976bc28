/*
 * Carries the media selection reply: a string code, a message, and data with two lists, the
 * selected media under meida and the recommended media. Selected entries are short, with an id, a
 * double price, a name, an icon and a label. Recommended entries have the shape of the media list,
 * with a link, description, funs, is_recommend and a string price. The two entry types share no
 * base type, so code that shows both must read each one separately.
 */
package cn.solnevan.mediacloud.result;

import java.util.List;

/**
 * Reply of {@code commonApi/media/get_media_select}, read by Gson: code ("200" success), msg
 * and data.
 */
public class MediaShopCarResult {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<MeidaBean> meida;
        private List<RecommendMediaBean> recommend_media;

        public List<MeidaBean> getMeida() {
            return meida;
        }

        public List<RecommendMediaBean> getRecommend_media() {
            return recommend_media;
        }

        public static class MeidaBean {

            private String media_id;
            /**
             * The price is a double, so prices over the selected list can be added directly, and a
             * missing price reads as 0.0.
             */
            private double price;
            private String name;
            private String icon;
            private String label;

            public String getMedia_id() {
                return media_id;
            }

            public double getPrice() {
                return price;
            }

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }

            public String getLabel() {
                return label;
            }
        }

        /**
         * Has the same fields as MediaListResult.DataBean but is a separate type, so a list of one
         * cannot be passed where the other is expected.
         */
        public static class RecommendMediaBean {

            private String media_id;
            private String link_url;
            private String name;
            private String desc;
            private String icon;
            private String funs;
            private String is_recommend;
            /**
             * The price is a string here, unlike the double in MeidaBean, so it must be parsed
             * before it is compared or added with the selected prices.
             */
            private String price;
            private String label;

            public String getMedia_id() {
                return media_id;
            }

            public String getLink_url() {
                return link_url;
            }

            public String getName() {
                return name;
            }

            public String getDesc() {
                return desc;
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
}
