/*
 * Models the all-groups reply: code, msg and a list of DataBean groups. Each entry combines the
 * group's own data (id, image, name, description, counts, open_type) with head_img, nickname and
 * label strings. Every field has only a getter, so entries are read-only through this class.
 */
package cn.solnevan.airport.result;

import java.util.List;

/**
 * Reply of <code>commonApi/group/get_all_groups</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class GroupListResult {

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

        /**
         * Defaults to false when the key is absent, so a missing flag looks the same as "not
         * joined".
         */
        private boolean is_join;
        private String group_id;
        private String group_img;
        /**
         * May be null. Guard against that before iterating.
         */
        private List<String> group_users_headimg;
        /**
         * msg_num and group_num arrive as text. Convert them with Integer.parseInt or similar, and
         * handle non-numeric values.
         */
        private String msg_num;
        private String group_name;
        private String fans_name;
        private String group_num;
        private String head_img;
        private String nickname;
        private String group_desc;
        private String label;
        /**
         * open_type is a raw String. This class gives its values no meaning, so compare it against
         * the exact strings the reply uses.
         */
        private String open_type;

        public boolean isIs_join() {
            return is_join;
        }

        public String getGroup_id() {
            return group_id;
        }

        public String getGroup_img() {
            return group_img;
        }

        public List<String> getGroup_users_headimg() {
            return group_users_headimg;
        }

        public String getMsg_num() {
            return msg_num;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getFans_name() {
            return fans_name;
        }

        public String getGroup_num() {
            return group_num;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getNickname() {
            return nickname;
        }

        public String getGroup_desc() {
            return group_desc;
        }

        public String getLabel() {
            return label;
        }

        public String getOpen_type() {
            return open_type;
        }
    }
}
