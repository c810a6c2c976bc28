/*
 * Holds a list of label rows, each only an id and a name, both read-only strings.
 */
package cn.solnevan.airport.result;

import java.util.List;

/**
 * Reply of <code>commonApi/label/get_user_label</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class GetMylabelResult {

    private String code;
    private String msg;
    /**
     * Null rather than empty when unfilled; getData returns the same list it holds.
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

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
