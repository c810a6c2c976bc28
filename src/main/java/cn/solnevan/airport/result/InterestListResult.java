/*
 * Models the interest-user reply: code, msg and one DataBean per user. is_attention has a setter,
 * so a caller can change a user's attention state in place. Every other field is read-only here.
 */
package cn.solnevan.airport.result;

import java.util.List;

/**
 * Reply of <code>commonApi/interest/get_interest_user</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class InterestListResult {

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

        private String uid;
        private String user_type;
        /**
         * False when the key is absent, and otherwise whatever the reply or setIs_attention last
         * stored.
         */
        private boolean is_attention;
        private String head_img;
        private String nickname;

        public String getUid() {
            return uid;
        }

        public String getUser_type() {
            return user_type;
        }

        public boolean isIs_attention() {
            return is_attention;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getNickname() {
            return nickname;
        }

        /**
         * Updates this object only. No request is made and no other copy is touched.
         */
        public void setIs_attention(boolean is_attention) {
            this.is_attention = is_attention;
        }
    }
}
