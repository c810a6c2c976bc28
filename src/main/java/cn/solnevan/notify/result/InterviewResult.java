/*
 * Parses the tag reply into a list of rows, each holding a text value and a selection flag.
 */
package cn.solnevan.notify.result;

import java.util.List;

/**
 * Reply of {@code GET commonApi/match/get_interview_tag}: {code, msg, data};
 * code "200" is success.
 */
public class InterviewResult {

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

        private boolean is_select;
        private String data_value;

        public boolean isIs_select() {
            return is_select;
        }

        public String getData_value() {
            return data_value;
        }

        /**
         * The only setter in this file, so is_select is the one value a caller can change after
         * parsing; the change lives only in this object.
         */
        public void setIs_select(boolean is_select) {
            this.is_select = is_select;
        }
    }
}
