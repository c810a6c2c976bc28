/*
 * Models a user list reply whose data is a list of DataBean users. Each user has identity, a
 * follow flag, company, label and works-image lists, and several activity counts. Fields are
 * filled by their exact snake_case names and keep defaults when a key is missing. is_follow alone
 * has a setter, so it is the only value that can change on a parsed entry.
 */
package cn.solnevan.meet.result;

import java.util.List;

/**
 * Reply of {@code commonApi/meeting/get_users}, read by Gson: code ("200" success), msg and
 * data.
 */
public class EffectUserResult {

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
         * Stays false when the key is absent.
         */
        private boolean is_follow;
        private String head_img;
        private String nickname;
        private String company_name;
        /**
         * user_labels holds plain strings. user_label_num is a separate string, and nothing here
         * ties it to this list's size.
         */
        private List<String> user_labels;
        private String user_label_num;
        private String user_evaluate_num;
        private String user_dynamic_num;
        private String user_meeting_num;
        /**
         * Null rather than empty when the key is absent, so callers must null-check before reading
         * images.
         */
        private List<String> works_img;

        public String getUid() {
            return uid;
        }

        public String getUser_type() {
            return user_type;
        }

        public boolean isIs_follow() {
            return is_follow;
        }

        /**
         * Changes only this parsed entry's flag.
         */
        public void setIs_follow(boolean is_follow) {
            this.is_follow = is_follow;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCompany_name() {
            return company_name;
        }

        public List<String> getUser_labels() {
            return user_labels;
        }

        public String getUser_label_num() {
            return user_label_num;
        }

        public String getUser_evaluate_num() {
            return user_evaluate_num;
        }

        public String getUser_dynamic_num() {
            return user_dynamic_num;
        }

        public String getUser_meeting_num() {
            return user_meeting_num;
        }

        public List<String> getWorks_img() {
            return works_img;
        }
    }
}
