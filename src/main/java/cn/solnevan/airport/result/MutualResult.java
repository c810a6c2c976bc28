/*
 * Models the mutual-users reply: code, msg and a list of DataBean users with uid, user_type,
 * avatar, nickname, self-introduction and sex. All fields are private and have only getters, so
 * nothing changes an instance through this class.
 */
package cn.solnevan.airport.result;

import java.util.List;

/**
 * Reply of <code>commonApi/users/my_mutual</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class MutualResult {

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
        private String head_img;
        private String nickname;
        private String introduce_myself;
        /**
         * sex is a String, and this class attaches no meaning to its values.
         */
        private String sex;

        public String getUid() {
            return uid;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getNickname() {
            return nickname;
        }

        public String getIntroduce_myself() {
            return introduce_myself;
        }

        public String getSex() {
            return sex;
        }
    }
}
