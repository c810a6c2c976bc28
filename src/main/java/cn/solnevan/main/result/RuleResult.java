/*
 * Carries the integral-info reply: a string code, a message, and a data object with the integral
 * rule and the viewer's own integral. The fields match the reply's keys and have only getters, and
 * code is compared as text, not as a number.
 */
package cn.solnevan.main.result;

/**
 * Reply of {@code GET commonApi/index/get_integral_info}: {code, msg, data}, code "200" is success.
 */
public class RuleResult {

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

        private String integral_rule;
        private String my_integral;

        public String getIntegral_rule() {
            return integral_rule;
        }

        public String getMy_integral() {
            return my_integral;
        }
    }
}
