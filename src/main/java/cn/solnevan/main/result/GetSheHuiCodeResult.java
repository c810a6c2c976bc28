/*
 * Wraps the company lookup reply: data carries the company's logo and short name, a head image and
 * nickname, and an is_examine flag. No type here has setters or implements Serializable, so the
 * bean is read-only and kept in memory only.
 */
package cn.solnevan.main.result;

/**
 * Reply of {@code GET bApi/company/getRegNubCompany}: {code, msg, data}, code "200" is success.
 */
public class GetSheHuiCodeResult {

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

        private String logo;
        private String head_img;
        private String short_name;
        private String nickname;
        /**
         * is_examine arrives as a string, not a boolean, so callers compare its text.
         */
        private String is_examine;

        public String getLogo() {
            return logo;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getShort_name() {
            return short_name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getIs_examine() {
            return is_examine;
        }
    }
}
