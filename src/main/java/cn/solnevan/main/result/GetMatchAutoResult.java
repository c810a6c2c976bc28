/*
 * Holds a reply with a balance and two integral counts inside data.
 */
package cn.solnevan.main.result;

/**
 * Reply of {@code GET commonApi/match/get_match_auto_info}: {code, msg, data}, code "200" is success.
 */
public class GetMatchAutoResult {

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
         * A boxed Double, so a missing key leaves null and unboxing it into a double throws
         * NullPointerException, while the int fields below fall back to 0.
         */
        private Double pay_balance;
        private int pay_integral;
        private int my_integral;

        public Double getPay_balance() {
            return pay_balance;
        }

        public int getPay_integral() {
            return pay_integral;
        }

        public int getMy_integral() {
            return my_integral;
        }
    }
}
