/*
 * Parses the recharge options reply into rows, each a data_code and data_value pair plus a select
 * flag.
 */
package cn.solnevan.pay.result;

import java.util.List;

/**
 * Reply of {@code GET commonApi/wallet/get_recharge_moneys}: {code, msg, data};
 * code "200" is success.
 */
public class GetRechargeResult {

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

        private String data_code;
        private String data_value;
        /**
         * A primitive boolean, false unless the reply sets it. setSelect is the only setter, so
         * this is the one value that can change after parsing, and only in this object.
         */
        private boolean select;

        public String getData_code() {
            return data_code;
        }

        public String getData_value() {
            return data_value;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
