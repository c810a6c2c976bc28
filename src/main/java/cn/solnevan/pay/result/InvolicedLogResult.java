/*
 * Parses the invoice log reply into rows, each with an amount, a name, a time, a pay_sn and a
 * selection flag.
 */
package cn.solnevan.pay.result;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of {@code GET commonApi/wallet/get_invoice_list}, {@code GET commonApi/wallet/get_involiced_log}: {code, msg, data};
 * code "200" is success.
 */
public class InvolicedLogResult {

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

    /**
     * Implements Serializable, and every field is a double, String or boolean, so a row can be
     * written and read back with Java serialization.
     */
    public static class DataBean implements Serializable {

        /**
         * A double, so sums of amounts carry binary rounding; for example, 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double amount;
        private String name;
        private String time;
        private String pay_sn;
        /**
         * Public, with a setter but no getter, so it is read directly as a field; it starts as
         * false.
         */
        public boolean isSelect;

        public double getAmount() {
            return amount;
        }

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        public String getPay_sn() {
            return pay_sn;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
