/*
 * Holds one parsed recommend reply in which data wraps hot_search strings and a list of attribute
 * entries. Each entry pairs attribute_id and name with a users list of
 * AttributeUserResult.DataBean items. Its fields match NatureComBandResult one for one, but the
 * nested types are distinct, so values cannot be passed between the two without conversion.
 */
package cn.solnevan.search.result;

import java.util.List;

/**
 * Reply of {@code GET commonApi/index/get_recommend}: {code, msg, data};
 * code "200" is success.
 */
public class NatureNetWorkResult {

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

            private String attribute_id;
            private List<cn.solnevan.search.result.AttributeUserResult.DataBean> users;
            private String name;

            public String getAttribute_id() {
                return attribute_id;
            }

            public String getName() {
                return name;
            }

            public List<cn.solnevan.search.result.AttributeUserResult.DataBean> getUsers() {
                return users;
            }

            /**
             * The only setter in this file. It keeps the given reference directly, so later
             * changes to that list show through getUsers.
             */
            public void setUsers(List<cn.solnevan.search.result.AttributeUserResult.DataBean> users) {
                this.users = users;
            }
        }
    }
}
