/*
 * Holds a list of tag rows, each a value string plus a selection flag. Unlike the value, the flag
 * can be changed after the row is built, through setSelect.
 */
package cn.solnevan.airport.result;

import java.util.List;

/**
 * Reply of <code>airport/viewPoint/get_tags</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class AllTagResult {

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

        private String data_value;
        /**
         * Defaults to false and is the only field with a setter, so the held flag can be flipped
         * locally on any row.
         */
        private boolean select;

        public String getData_value() {
            return data_value;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
