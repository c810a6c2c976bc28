/*
 * Models the open-website reply. Unlike most replies here, data is a single DataBean rather than a
 * list. It holds open_type and two sync counters as ints, a surplus_time string and a media_info
 * list of strings.
 */
package cn.solnevan.airport.result;

import java.util.List;

/**
 * Reply of <code>commonApi/media/is_open_website</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class IsOpenWebSiteResult {

    private String code;
    private String msg;
    /**
     * A single object, null when the reply has no data.
     */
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
         * These ints default to 0 when a key is absent, so 0 cannot be told apart from a missing
         * value.
         */
        private int open_type;
        private int sync_total_num;
        private int sync_in_num;
        /**
         * Kept as text, in whatever format the reply sends.
         */
        private String surplus_time;
        private List<String> media_info;

        public int getOpen_type() {
            return open_type;
        }

        public int getSync_total_num() {
            return sync_total_num;
        }

        public int getSync_in_num() {
            return sync_in_num;
        }

        public String getSurplus_time() {
            return surplus_time;
        }

        public List<String> getMedia_info() {
            return media_info;
        }
    }
}
