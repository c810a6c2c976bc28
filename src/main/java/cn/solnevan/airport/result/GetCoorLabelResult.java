/*
 * Holds a list of label rows with an id, a name, a count string and a subscription flag. Only the
 * flag can be changed after the row is built, via setIs_subscribe.
 */
package cn.solnevan.airport.result;

import java.util.List;

/**
 * Reply of <code>commonApi/project/get_labels</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class GetCoorLabelResult {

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

        private boolean is_subscribe;
        private String label_id;
        private String label_name;
        /**
         * Kept as a string with no setter, so it stays as received even after setIs_subscribe
         * flips the flag; the two can then disagree.
         */
        private String num;

        public boolean isIs_subscribe() {
            return is_subscribe;
        }

        public String getLabel_id() {
            return label_id;
        }

        public String getLabel_name() {
            return label_name;
        }

        public String getNum() {
            return num;
        }

        public void setIs_subscribe(boolean is_subscribe) {
            this.is_subscribe = is_subscribe;
        }
    }
}
