/*
 * Carries the personal-center data for an account: head image, logo, name and uid, plus r_token,
 * freeze_integral and my_service_desc. All seven values are strings with getters only.
 */
package cn.solnevan.main.result;

/**
 * Reply of {@code GET cApi/index/opt_type}: {code, msg, data}, code "200" is success.
 */
public class PersonalCenterBean {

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
        private String logo;
        /**
         * r_token is returned exactly as sent; nothing here reads or checks it.
         */
        private String r_token;
        private String name;
        private String uid;
        /**
         * freeze_integral is a string, so it must be parsed before any arithmetic.
         */
        private String freeze_integral;
        private String my_service_desc;

        public String getHead_img() {
            return head_img;
        }

        public String getLogo() {
            return logo;
        }

        public String getR_token() {
            return r_token;
        }

        public String getName() {
            return name;
        }

        public String getUid() {
            return uid;
        }

        public String getFreeze_integral() {
            return freeze_integral;
        }

        public String getMy_service_desc() {
            return my_service_desc;
        }
    }
}
