/*
 * Holds one parsed group list reply: status strings and a list of groups, each with id, name,
 * picture, member head pictures and an unread count, all read-only.
 */
package cn.solnevan.my.result;

import java.util.List;

/**
 * Reply of {@code GET commonApi/group/get_my_group}: {code, msg, data}, code "200" is success.
 */
public class MyGroupResult {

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

        private String group_id;
        private String group_img;
        private List<String> user_head_img;
        /**
         * Kept as a String, so a caller wanting a number must parse it and handle null or
         * non-numeric text itself.
         */
        private String new_msg_num;
        private String group_name;

        public String getGroup_id() {
            return group_id;
        }

        public String getGroup_img() {
            return group_img;
        }

        public List<String> getUser_head_img() {
            return user_head_img;
        }

        public String getNew_msg_num() {
            return new_msg_num;
        }

        public String getGroup_name() {
            return group_name;
        }
    }
}
