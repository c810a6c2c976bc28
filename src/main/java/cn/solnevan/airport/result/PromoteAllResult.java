/*
 * Holds the parsed reply as the envelope plus one DataBean of read-only values; no field in either
 * class has a setter.
 */
package cn.solnevan.airport.result;

/**
 * Reply of <code>airport/spread/get_spread_data</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class PromoteAllResult {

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

        private boolean is_vip;
        private String funs_num;
        /**
         * spread_evg_price, cal_funs_num and spread_total_num are ints and read as 0 when absent,
         * while funs_num and spread_hour are Strings and read as null, so callers handle two kinds
         * of missing value.
         */
        private int spread_evg_price;
        private int cal_funs_num;
        private int spread_total_num;
        private String spread_hour;

        public boolean isIs_vip() {
            return is_vip;
        }

        public String getFuns_num() {
            return funs_num;
        }

        public int getSpread_evg_price() {
            return spread_evg_price;
        }

        public int getCal_funs_num() {
            return cal_funs_num;
        }

        public int getSpread_total_num() {
            return spread_total_num;
        }

        public String getSpread_hour() {
            return spread_hour;
        }
    }
}
