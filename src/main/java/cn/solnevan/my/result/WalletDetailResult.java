/*
 * Holds one parsed integral log reply: status strings and a list of entries, each with a
 * description, creation time and integral value.
 */
package cn.solnevan.my.result;

import java.util.List;

/**
 * Reply of {@code GET cApi/users/my_integral_log}: {code, msg, data}, code "200" is success.
 */
public class WalletDetailResult {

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
        private String create_time;
        /**
         * Kept as text, so totals over entries need each value parsed and nulls handled.
         */
        private String integral;

        public String getDesc() {
            return desc;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getIntegral() {
            return integral;
        }
    }
}
