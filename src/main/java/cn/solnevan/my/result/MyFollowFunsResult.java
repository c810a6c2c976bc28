/*
 * Holds one parsed follow and fans list reply: status strings plus a list of user entries, each
 * with identity, profile text and follow flags. Getters only expose what was parsed, and the
 * follow flag is the single value callers can change afterwards.
 */
package cn.solnevan.my.result;

import java.util.List;

/**
 * Reply of {@code GET commonApi/users/my_follow_funs}: {code, msg, data}, code "200" is success.
 */
public class MyFollowFunsResult {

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
         * Primitive, so it reads false when the reply omits it, unlike is_mutual below, which is a
         * String and reads null.
         */
        private boolean is_follow;
        private String nickname;
        private String introduce_myself;
        private String head_img;
        private String is_mutual;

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

        public String getIntroduce_myself() {
            return introduce_myself;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getIs_mutual() {
            return is_mutual;
        }
    }
}
