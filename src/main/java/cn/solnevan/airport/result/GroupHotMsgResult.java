/*
 * Holds the parsed reply that lists a group's hot messages: a status code, a message and a list of
 * DataBean entries, one per message. All fields are private and have only getters, so this class
 * never changes an instance. Check that code is "200" before relying on data.
 */
package cn.solnevan.airport.result;

import java.util.List;

/**
 * Reply of <code>commonApi/group/get_group_hot_msg</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class GroupHotMsgResult {

    private String code;
    private String msg;
    /**
     * Null if the reply carried no data, so check it before iterating.
     */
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

        /**
         * True when the current user posted the message. It is also false when the key is absent,
         * because false is the boolean default.
         */
        private boolean is_myself;
        private String group_id;
        private String msg_id;
        private String name;
        private String head_img;
        private String create_time;
        private String content;
        /**
         * The reply count is kept as text. Parse it before doing arithmetic, and expect a
         * NumberFormatException if it is empty or not numeric.
         */
        private String reply_num;

        public boolean isIs_myself() {
            return is_myself;
        }

        public String getGroup_id() {
            return group_id;
        }

        public String getMsg_id() {
            return msg_id;
        }

        public String getName() {
            return name;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getContent() {
            return content;
        }

        public String getReply_num() {
            return reply_num;
        }
    }
}
