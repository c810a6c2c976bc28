/*
 * Models a single user's profile reply. data is one object, not a list, holding avatar, nickname,
 * company, position, two counts and an is_follow flag. data is null when the key is missing, and
 * each string field is null when its own key is missing.
 */
package cn.solnevan.meet.result;

/**
 * Reply of {@code commonApi/meeting/get_m_user_info}, read by Gson: code ("200" success), msg
 * and data.
 */
public class GetMeetUserDesData {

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

        private String head_img;
        private String nickname;
        private String company_name;
        private String position_name;
        /**
         * Both counts are strings, so "35" must be parsed before arithmetic. funs_num keeps the
         * key's spelling and must not be renamed, or it stays null.
         */
        private String funs_num;
        private String follow_num;
        private boolean is_follow;

        public String getHead_img() {
            return head_img;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getPosition_name() {
            return position_name;
        }

        public String getFuns_num() {
            return funs_num;
        }

        public String getFollow_num() {
            return follow_num;
        }

        public boolean isIs_follow() {
            return is_follow;
        }

        /**
         * This is the bean's only setter, and it changes just this parsed copy.
         */
        public void setIs_follow(boolean is_follow) {
            this.is_follow = is_follow;
        }
    }
}
