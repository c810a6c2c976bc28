/*
 * Tells whether the user's profile is complete, with an upload_course_url string alongside.
 */
package cn.solnevan.login.result;

/**
 * Reply of {@code GET commonApi/interest/user_is_perfect}: {code, msg, data};
 * code "200" is success.
 */
public class UserPerfect {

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

        private String upload_course_url;
        private boolean is_perfect;

        public String getUpload_course_url() {
            return upload_course_url;
        }

        /**
         * The getter repeats "is" because the field is is_perfect; a missing value reads false.
         */
        public boolean isIs_perfect() {
            return is_perfect;
        }
    }
}
