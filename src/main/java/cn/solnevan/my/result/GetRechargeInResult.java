/*
 * Carries the recharge options: code and message, then a list of DataBean options. Each option has
 * data_value, data_code and an is_select flag.
 */
package cn.solnevan.my.result;

import java.util.List;

/**
 * Reply of {@code GET commonApi/wallet/get_recharge_integrals}: {code, msg, data}, code "200" is success.
 */
public class GetRechargeInResult {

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

        private String data_value;
        private String data_code;
        private boolean is_select;

        public String getData_value() {
            return data_value;
        }

        public String getData_code() {
            return data_code;
        }

        public boolean isIs_select() {
            return is_select;
        }

        /**
         * The only setter in the class, so is_select can be changed after parsing to mark an
         * option chosen. Nothing here clears the other options.
         */
        public void setIs_select(boolean is_select) {
            this.is_select = is_select;
        }
    }
}
