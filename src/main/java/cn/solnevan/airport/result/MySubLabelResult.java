/*
 * Models the subscribed-label reply: code, msg and a list of DataBean label_id and label_name
 * pairs, read-only through getters.
 */
package cn.solnevan.airport.result;

import java.util.List;

/**
 * Reply of <code>commonApi/project/my_subscribe_label</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class MySubLabelResult {

    private String code;
    private String msg;
    /**
     * Null when the reply has no data, so callers must guard before iterating.
     */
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

        private String label_id;
        private String label_name;

        public String getLabel_id() {
            return label_id;
        }

        public String getLabel_name() {
            return label_name;
        }
    }
}
