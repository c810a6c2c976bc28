/*
 * Holds the parsed notice reply. code and msg report the outcome, and data splits the rows into
 * two lists, week_in and week_before, which share one row type. Every field is private with only a
 * getter, so after parsing the values can be read but not changed through this class. A key
 * missing from the reply leaves its field at the Java default: null for strings, lists and data,
 * and 0 for surplus_time.
 */
package cn.solnevan.notify.result;

import java.util.List;

/**
 * Reply of {@code GET cApi/notice/get_notice}: {code, msg, data};
 * code "200" is success.
 */
public class CNoticResult {

    private String code;
    private String msg;
    /**
     * Null when the reply has no data key, so read it only after checking the code and testing for
     * null.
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
         * Either list is null, not empty, when its key is absent, so a caller that loops over it
         * must test for null first.
         */
        private List<WeekInBean> week_in;
        private List<WeekInBean> week_before;

        public List<WeekInBean> getWeek_in() {
            return week_in;
        }

        public List<WeekInBean> getWeek_before() {
            return week_before;
        }

        /**
         * One notice row, used by both lists. Every value except surplus_time is kept as the text
         * the reply sent, so ids, times and probability must be parsed by the reader if numbers
         * are needed.
         */
        public static class WeekInBean {

            private String bmatch_id;
            private String cmatch_id;
            private String phone;
            private String status;
            private String apply_id;
            private String probability;
            private String interview_status;
            private String encourage_point;
            private String assure_point;
            private String i_start_time;
            private String i_end_time;
            private String interview_type;
            private String company_name;
            private String job_name;
            private String create_time;
            private String logo;
            private String read_time;
            private String my_job_name;
            /**
             * The only numeric field. It is a primitive long, so a missing key reads as 0 and
             * cannot be told apart from a real zero.
             */
            private long surplus_time;

            public String getBmatch_id() {
                return bmatch_id;
            }

            public String getCmatch_id() {
                return cmatch_id;
            }

            public String getPhone() {
                return phone;
            }

            public String getStatus() {
                return status;
            }

            public String getApply_id() {
                return apply_id;
            }

            public String getProbability() {
                return probability;
            }

            public String getInterview_status() {
                return interview_status;
            }

            public String getEncourage_point() {
                return encourage_point;
            }

            public String getAssure_point() {
                return assure_point;
            }

            public String getI_start_time() {
                return i_start_time;
            }

            public String getI_end_time() {
                return i_end_time;
            }

            public String getInterview_type() {
                return interview_type;
            }

            public String getCompany_name() {
                return company_name;
            }

            public String getJob_name() {
                return job_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getLogo() {
                return logo;
            }

            public String getRead_time() {
                return read_time;
            }

            public String getMy_job_name() {
                return my_job_name;
            }

            public long getSurplus_time() {
                return surplus_time;
            }
        }
    }
}
