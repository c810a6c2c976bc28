/*
 * Holds one parsed recommend reply in which data wraps the item list and a hot_search list of
 * strings. Each item links a topic (topic_id, topic_name) to a work (works_id, title) and lists
 * that work's imgs as strings. Nothing here sets fields, so absent keys leave getters returning
 * null.
 */
package cn.solnevan.search.result;

import java.util.List;

/**
 * Reply of {@code GET commonApi/index/get_recommend}: {code, msg, data};
 * code "200" is success.
 */
public class DesignCircleResult {

    private String code;
    private String msg;
    private DataBeanX data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;
        private List<String> hot_search;

        public List<DataBean> getData() {
            return data;
        }

        public List<String> getHot_search() {
            return hot_search;
        }

        /**
         * One entry of the inner list. Because imgs may be null or empty, check it before taking
         * the first image.
         */
        public static class DataBean {

            private String topic_id;
            private String topic_name;
            private String works_id;
            private List<String> imgs;
            private String title;

            public String getTopic_id() {
                return topic_id;
            }

            public String getTopic_name() {
                return topic_name;
            }

            public String getWorks_id() {
                return works_id;
            }

            public List<String> getImgs() {
                return imgs;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
