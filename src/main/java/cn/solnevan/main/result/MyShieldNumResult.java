/*
 * Reports a block count and an is_open_phone flag, both delivered as strings.
 */
package cn.solnevan.main.result;

/**
 * Reply of {@code GET cApi/shield/my_shield_num}: {code, msg, data}, code "200" is success.
 */
public class MyShieldNumResult {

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
         * Neither field is typed as a number or a boolean, so callers must parse shield_num and
         * compare is_open_phone as text.
         */
        private String is_open_phone;
        private String shield_num;

        public String getIs_open_phone() {
            return is_open_phone;
        }

        public String getShield_num() {
            return shield_num;
        }
    }
}
