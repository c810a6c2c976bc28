/*
 * Holds the parsed reply as a list of DataBean rows, each nine String fields with no setters, so
 * rows are only read once they are filled.
 */
package cn.solnevan.airport.result;

import java.util.List;

/**
 * Reply of <code>airport/special/special_detail</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class SpecialDetailResult {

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

        /**
         * type is a String, so compare it with equals, not ==, because == tests reference identity
         * and can be false for equal text.
         */
        private String type;
        private String match_id;
        private String head_img;
        private String works_img;
        private String job_name;
        private String browse_num;
        private String area;
        private String name;
        /**
         * money and browse_num are text; parse them before arithmetic, and expect
         * NumberFormatException on values that are not numbers.
         */
        private String money;

        public String getType() {
            return type;
        }

        public String getMatch_id() {
            return match_id;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getWorks_img() {
            return works_img;
        }

        public String getJob_name() {
            return job_name;
        }

        public String getBrowse_num() {
            return browse_num;
        }

        public String getArea() {
            return area;
        }

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }
    }
}
