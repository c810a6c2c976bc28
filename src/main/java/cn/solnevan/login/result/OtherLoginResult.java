/*
 * Holds the other-login reply; data gives an int status with tokens, nickname, avatar and uid.
 */
package cn.solnevan.login.result;

/**
 * Reply of {@code POST cApi/xinlogin/otherlogin}: {code, msg, data};
 * code "200" is success.
 */
public class OtherLoginResult {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Its values are not defined here; it stays 0 when omitted, so 0 cannot be told from a
         * missing field.
         */
        private int status;
        private String token;
        private String head_img;
        private String r_token;
        private String nickname;
        /**
         * Unlike OtherBindResult, this reply carries the uid.
         */
        private String uid;

        public int getStatus() {
            return status;
        }

        public String getToken() {
            return token;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getR_token() {
            return r_token;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUid() {
            return uid;
        }
    }
}
