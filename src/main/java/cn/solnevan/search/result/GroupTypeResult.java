/*
 * Holds one parsed recommend reply in which data wraps the group list and a hot_search list of
 * strings. Each DataBean describes one group by group_id, group_name, group_img, fans_name and
 * group_num, plus group_users_headimg, which is a list of image strings. group_num is kept as
 * text, so callers parse it themselves if they need a number.
 */
package cn.solnevan.search.result;

import java.util.List;

/**
 * Reply of {@code GET commonApi/index/get_recommend}: {code, msg, data};
 * code "200" is success.
 */
public class GroupTypeResult {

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

        public static class DataBean {

            private String group_id;
            private String fans_name;
            private String group_num;
            private String group_img;
            /**
             * List of image strings for group members. It is null when the key is absent, so check
             * it before iterating.
             */
            private List<String> group_users_headimg;
            private String group_name;

            public String getGroup_id() {
                return group_id;
            }

            public String getFans_name() {
                return fans_name;
            }

            public String getGroup_num() {
                return group_num;
            }

            public String getGroup_img() {
                return group_img;
            }

            public List<String> getGroup_users_headimg() {
                return group_users_headimg;
            }

            public String getGroup_name() {
                return group_name;
            }
        }
    }
}
