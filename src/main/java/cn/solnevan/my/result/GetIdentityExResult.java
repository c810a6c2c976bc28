/*
 * Carries the identity-examine reply: code and message, then one DataBean. It holds payment fields
 * (pay_sn, amount, pay_status) beside identity fields (type, real_name, id_card and the front and
 * back images).
 */
package cn.solnevan.my.result;

/**
 * Reply of {@code GET cApi/users/get_identity_examine}: {code, msg, data}, code "200" is success.
 */
public class GetIdentityExResult {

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

        private String pay_sn;
        /**
         * A string, not a number, so any arithmetic on it must parse it first and handle a
         * malformed value.
         */
        private String amount;
        /**
         * Compared as text, because the class defines no status constants.
         */
        private String pay_status;
        private String type;
        private String real_name;
        private String id_card;
        private String front_img;
        private String back_img;

        public String getPay_sn() {
            return pay_sn;
        }

        public String getAmount() {
            return amount;
        }

        public String getPay_status() {
            return pay_status;
        }

        public String getType() {
            return type;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getId_card() {
            return id_card;
        }

        public String getFront_img() {
            return front_img;
        }

        public String getBack_img() {
            return back_img;
        }
    }
}
