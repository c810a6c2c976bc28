/*
 * Parses the wallet reply into one data object of five amounts: balance, income, total_income,
 * freeze_balance and total_pay.
 */
package cn.solnevan.pay.result;

/**
 * Reply of {@code GET commonApi/wallet/my_wallet}: {code, msg, data};
 * code "200" is success.
 */
public class MyWalletResult {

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
         * All five amounts are strings holding the text sent. This class does no arithmetic, so
         * any total or comparison needs parsing by the caller, and a missing key gives null.
         */
        private String balance;
        private String income;
        private String total_income;
        private String freeze_balance;
        private String total_pay;

        public String getBalance() {
            return balance;
        }

        public String getIncome() {
            return income;
        }

        public String getTotal_income() {
            return total_income;
        }

        public String getFreeze_balance() {
            return freeze_balance;
        }

        public String getTotal_pay() {
            return total_pay;
        }
    }
}
