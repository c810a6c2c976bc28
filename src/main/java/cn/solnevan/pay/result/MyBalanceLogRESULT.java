/*
 * Parses the balance log reply into rows of desc, time, money and status, all strings.
 */
package cn.solnevan.pay.result;

import java.util.List;

/**
 * Reply of {@code GET commonApi/wallet/my_balance_log}: {code, msg, data};
 * code "200" is success.
 */
public class MyBalanceLogRESULT {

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

        private String desc;
        private String time;
        /**
         * money and status stay as the text sent, so a caller that sums amounts or branches on
         * status must parse or compare the strings itself. Each is null when its key is absent.
         */
        private String money;
        private String status;

        public String getDesc() {
            return desc;
        }

        public String getTime() {
            return time;
        }

        public String getMoney() {
            return money;
        }

        public String getStatus() {
            return status;
        }
    }
}
