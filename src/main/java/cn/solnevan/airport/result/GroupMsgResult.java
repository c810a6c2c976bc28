/*
 * Models the group-messages reply: code, msg and a list of DataBean messages. Each message carries
 * author data (name, uid, user_type, head_img), its content and creation time, its group_id and
 * group_name, and p_id/p_name, which the class stores without interpreting. Compared with the
 * hot-message entries, these also carry uid, user_type and group_name.
 */
package cn.solnevan.airport.result;

import java.util.List;

/**
 * Reply of <code>commonApi/group/get_group_msg</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class GroupMsgResult {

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

        private String name;
        private String content;
        private String head_img;
        private String msg_id;
        /**
         * False both when the reply says so and when the key is missing.
         */
        private boolean is_myself;
        private String group_name;
        private String uid;
        private String user_type;
        private String group_id;
        /**
         * p_id and p_name are plain strings. This class defines no link between them and msg_id.
         */
        private String p_id;
        private String p_name;
        /**
         * The reply count is text, so it must be parsed before any numeric use.
         */
        private String reply_num;
        /**
         * create_time is kept as the raw string. Any formatting or date parsing is left to the
         * caller.
         */
        private String create_time;

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getMsg_id() {
            return msg_id;
        }

        public boolean isIs_myself() {
            return is_myself;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getUid() {
            return uid;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getGroup_id() {
            return group_id;
        }

        public String getP_id() {
            return p_id;
        }

        public String getP_name() {
            return p_name;
        }

        public String getReply_num() {
            return reply_num;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
