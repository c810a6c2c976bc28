/*
 * Carries the subscribe-me reply: a string code, a message, and a list of users, each with a uid,
 * user type, nickname, head image and follow flag. Only the follow flag has a setter, so holders
 * of the list can change it in place; every other value stays as read.
 */
package cn.solnevan.main.result;

import java.util.List;

/**
 * Reply of {@code GET commonApi/subscribe/subscribe_me}: {code, msg, data}, code "200" is success.
 */
public class SubmyUserResult {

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
         * A primitive boolean, so it reads false whenever nothing sets it.
         */
        private boolean is_follow;
        private String nickname;
        private String head_img;

        public String getUid() {
            return uid;
        }

        public String getUser_type() {
            return user_type;
        }

        public boolean isIs_follow() {
            return is_follow;
        }

        public void setIs_follow(boolean is_follow) {
            this.is_follow = is_follow;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHead_img() {
            return head_img;
        }
    }
}
