/*
 * Holds two interview point values, assure_point and encourage_point; the same pair also appears
 * in the company detail reply.
 */
package cn.solnevan.main.result;

/**
 * Reply of {@code GET commonApi/match/get_inteview_point}: {code, msg, data}, code "200" is success.
 */
public class InteviewPointResult {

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

        /**
         * Both are strings, so any sum or comparison of points needs parsing first.
         */
        private String assure_point;
        private String encourage_point;

        public String getAssure_point() {
            return assure_point;
        }

        public String getEncourage_point() {
            return encourage_point;
        }
    }
}
