/*
 * Holds one parsed identity examination submit reply: status strings and a data object with pay_sn
 * and an amount.
 */
package cn.solnevan.my.result;

/**
 * Reply of {@code POST cApi/users/identity_examine}: {code, msg, data}, code "200" is success.
 */
public class SubmitExaminrResult {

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
         * Amount is a String, so any arithmetic needs parsing first.
         */
        private String amount;

        public String getPay_sn() {
            return pay_sn;
        }

        public String getAmount() {
            return amount;
        }
    }
}
