/*
 * Holds one parsed recommend reply in which data wraps a list of people and a hot_search list of
 * strings. Each DataBean has the same scalar fields as NetWorkSearchResult.DataBean but lacks
 * work_desc and works_img, so the two item types are not interchangeable. Every field is a string
 * and stays null when its key is missing.
 */
package cn.solnevan.search.result;

import java.util.List;

/**
 * Reply of {@code GET commonApi/index/get_recommend}: {code, msg, data};
 * code "200" is success.
 */
public class NetworktypeResult {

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

        /**
         * Item list. It is null rather than empty when the inner data key is absent, so guard it
         * before reading its size.
         */
        private List<DataBean> data;
        private List<String> hot_search;

        public List<DataBean> getData() {
            return data;
        }

        public List<String> getHot_search() {
            return hot_search;
        }

        public static class DataBean {

            private String uid;
            private String nickname;
            private String sex;
            private String head_img;
            private String label;
            private String constellation;
            private String area_code;

            public String getUid() {
                return uid;
            }

            public String getNickname() {
                return nickname;
            }

            public String getSex() {
                return sex;
            }

            public String getHead_img() {
                return head_img;
            }

            public String getLabel() {
                return label;
            }

            public String getConstellation() {
                return constellation;
            }

            public String getArea_code() {
                return area_code;
            }
        }
    }
}
