/*
 * Holds a single label record with an id, a name, a count and a subscription flag. Only the flag
 * has a setter, so it is the one value that can change after the record is built.
 */
package cn.solnevan.airport.result;

/**
 * Reply of <code>commonApi/project/get_label_info</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class CoorLabelDeatailResult {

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

        private boolean is_subscribe;
        /**
         * A string count, so showing it needs no parse, but arithmetic does, e.g.
         * Integer.parseInt("7") gives 7. No setter exists, so it stays as received even after the
         * flag changes.
         */
        private String num;
        private String name;
        private String label_id;

        public boolean isIs_subscribe() {
            return is_subscribe;
        }

        public void setIs_subscribe(boolean is_subscribe) {
            this.is_subscribe = is_subscribe;
        }

        public String getNum() {
            return num;
        }

        public String getName() {
            return name;
        }

        public String getLabel_id() {
            return label_id;
        }
    }
}
