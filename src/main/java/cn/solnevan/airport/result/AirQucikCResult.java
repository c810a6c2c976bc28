/*
 * Holds a list of job records: a name, a creation time, four counters, an apply flag, urgent and
 * top times, and open_type and type values, with getters only.
 */
package cn.solnevan.airport.result;

import java.util.List;

/**
 * Reply of <code>cApi/index/archives</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class AirQucikCResult {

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

        private String job_name;
        private String create_time;
        /**
         * The send, collect, browse and accept counters arrive as strings, so any numeric use must
         * first convert them and handle empty or non-numeric text.
         */
        private String send_num;
        private String collect_num;
        private String browse_num;
        private String accept_num;
        /**
         * The only boolean field; it defaults to false when absent, and its getter name isIs_apply
         * follows the field name.
         */
        private boolean is_apply;
        /**
         * urgent_time and top_time are kept as plain strings, with no format enforced here.
         */
        private String urgent_time;
        private String top_time;
        private String open_type;
        private String type;

        public String getJob_name() {
            return job_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getSend_num() {
            return send_num;
        }

        public String getCollect_num() {
            return collect_num;
        }

        public String getBrowse_num() {
            return browse_num;
        }

        public String getAccept_num() {
            return accept_num;
        }

        public boolean isIs_apply() {
            return is_apply;
        }

        public String getUrgent_time() {
            return urgent_time;
        }

        public String getTop_time() {
            return top_time;
        }

        public String getOpen_type() {
            return open_type;
        }

        public String getType() {
            return type;
        }
    }
}
