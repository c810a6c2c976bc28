/*
 * Carries the recommended-groups reply: a status code, a message and a list of DataBean groups.
 * Each entry bundles display data (cover image, name, fans name, member avatars) with the group_id
 * and the is_join flag.
 */
package cn.solnevan.airport.result;

import java.util.List;

/**
 * Reply of <code>commonApi/group/get_recommend_groups</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class GroupHotResult {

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

        private String cover_img;
        /**
         * Avatar image strings for some members. The list may be null, so check it before
         * iterating.
         */
        private List<String> group_users_headimg;
        private String fans_name;
        /**
         * The member count is a String rather than an int, so parse it before comparing or adding.
         */
        private String group_num;
        private String group_name;
        /**
         * Whether the current user already belongs to the group. There is no setter, so a local
         * change cannot be recorded here.
         */
        private boolean is_join;
        private String group_id;

        public String getCover_img() {
            return cover_img;
        }

        public List<String> getGroup_users_headimg() {
            return group_users_headimg;
        }

        public String getFans_name() {
            return fans_name;
        }

        public String getGroup_num() {
            return group_num;
        }

        public String getGroup_name() {
            return group_name;
        }

        public boolean isIs_join() {
            return is_join;
        }

        public String getGroup_id() {
            return group_id;
        }
    }
}
