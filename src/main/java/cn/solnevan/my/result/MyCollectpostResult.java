/*
 * Carries collected items grouped by year on two levels. data is a list of DataBeanX groups, each
 * holding a year string and its own data list of DataBean entries. Every entry field is a string,
 * so a screen that flattens the groups must walk both lists in order.
 */
package cn.solnevan.my.result;

import java.util.List;

/**
 * Reply of {@code GET cApi/users/my_collect_match}: {code, msg, data}, code "200" is success.
 */
public class MyCollectpostResult {

    private String code;
    private String msg;
    private List<DataBeanX> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBeanX> getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Same key name as the outer data field, one level down; it holds this group's entries.
         */
        private List<DataBean> data;
        private String year;

        public List<DataBean> getData() {
            return data;
        }

        public String getYear() {
            return year;
        }

        public static class DataBean {

            private String type;
            private String match_id;
            private String name;
            private String job_name;
            private String head_img;
            private String create_time;
            /**
             * A string like the rest, so compare it by text, not as a boolean.
             */
            private String is_recommend;

            public String getType() {
                return type;
            }

            public String getMatch_id() {
                return match_id;
            }

            public String getName() {
                return name;
            }

            public String getJob_name() {
                return job_name;
            }

            public String getHead_img() {
                return head_img;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getIs_recommend() {
                return is_recommend;
            }
        }
    }
}
