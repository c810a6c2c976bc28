/*
 * Holds two yes/no flags under data, both read-only.
 */
package cn.solnevan.airport.result;

/**
 * Reply of <code>airport/works/daily_limit</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class DailyLimitResult {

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
         * Both flags are primitives. A reply with no data object leaves getData null, while a data
         * object whose flags were never set gives false for each.
         */
        private boolean is_dynamic;
        private boolean is_works;

        public boolean isIs_dynamic() {
            return is_dynamic;
        }

        public boolean isIs_works() {
            return is_works;
        }
    }
}
