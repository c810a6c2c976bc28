/*
 * Holds a user's profile: identity (name, nickname, head image, background image), personal
 * details (sex, birthday, area code, hobby, label, self-introduction), school and job names, and
 * an is_overdue flag. Every value except is_overdue is a string, and the types have no setters, so
 * callers can read a parsed profile but not change it. Unlike the resume replies, this DataBean
 * does not implement Serializable, so it cannot be handed on through Java serialization as it
 * stands.
 */
package cn.solnevan.main.result;

/**
 * Reply of {@code GET cApi/users/get_user_info}: {code, msg, data}, code "200" is success.
 */
public class PerinResult {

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
        private String name;
        private String introduce_myself;
        private String hobby;
        private String label;
        private String company_name;
        private String position_name;
        private String bgimg;
        private String sex;
        private String birthday;
        private String school_name;
        private String area_code;
        /**
         * company_school_name is its own key, separate from company_name and school_name; each
         * getter returns its value exactly as sent.
         */
        private String company_school_name;
        /**
         * Defaults to false when the key is absent.
         */
        private boolean is_overdue;

        public String getHead_img() {
            return head_img;
        }

        public String getNickname() {
            return nickname;
        }

        public String getName() {
            return name;
        }

        public String getIntroduce_myself() {
            return introduce_myself;
        }

        public String getHobby() {
            return hobby;
        }

        public String getLabel() {
            return label;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getPosition_name() {
            return position_name;
        }

        public String getBgimg() {
            return bgimg;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getSchool_name() {
            return school_name;
        }

        public String getArea_code() {
            return area_code;
        }

        public String getCompany_school_name() {
            return company_school_name;
        }

        public boolean isIs_overdue() {
            return is_overdue;
        }
    }
}
