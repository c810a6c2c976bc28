/*
 * Holds a sign-in reply whose data gives the user's uid, nickname, avatar and sex, job and company
 * names, two tokens and an is_first value.
 */
package cn.solnevan.login.result;

/**
 * Reply of {@code POST cApi/login/sign_in}: {code, msg, data};
 * code "200" is success.
 */
public class LoginResult {

    private String code;
    private String msg;
    /**
     * Nothing here guarantees data is set, so check it for null before reading the user.
     */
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

        private String head_img;
        private String uid;
        private String position_name;
        private String company_name;
        private String sex;
        /**
         * r_token and token arrive as separate strings and are exposed separately; nothing in this
         * class relates one to the other.
         */
        private String r_token;
        private String nickname;
        private String token;
        /**
         * An int, not a boolean; if the reply omits it, it stays 0, the same as an explicit 0.
         */
        private int is_first;

        public String getHead_img() {
            return head_img;
        }

        public String getUid() {
            return uid;
        }

        public String getPosition_name() {
            return position_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getSex() {
            return sex;
        }

        public String getR_token() {
            return r_token;
        }

        public String getNickname() {
            return nickname;
        }

        public String getToken() {
            return token;
        }

        public int getIs_first() {
            return is_first;
        }
    }
}
