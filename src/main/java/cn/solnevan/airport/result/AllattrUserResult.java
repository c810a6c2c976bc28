/*
 * Holds a list of user rows with id, type, image and nickname, plus a follow flag. setIs_follow
 * can change that flag in place, while every other field stays as received.
 */
package cn.solnevan.airport.result;

import java.util.List;

/**
 * Reply of <code>commonApi/index/get_all_attr_user</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class AllattrUserResult {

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
        private boolean is_follow;
        private String head_img;
        private String nickname;

        public String getUid() {
            return uid;
        }

        public String getUser_type() {
            return user_type;
        }

        public boolean isIs_follow() {
            return is_follow;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getNickname() {
            return nickname;
        }

        /**
         * Writes the flag on this row object only; a row for the same uid held in another list
         * keeps its own value.
         */
        public void setIs_follow(boolean is_follow) {
            this.is_follow = is_follow;
        }
    }
}
