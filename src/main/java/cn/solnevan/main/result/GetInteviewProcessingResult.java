/*
 * Holds a reply whose data is a list of interview entries, each with two match ids, an apply id,
 * contact, status, money, name, job and time fields. All nineteen fields are strings with getters
 * only, so every entry is read exactly as parsed, and any missing key reads as null.
 */
package cn.solnevan.main.result;

import java.util.List;

/**
 * Reply of {@code GET commonApi/match/get_my_interview}: {code, msg, data}, code "200" is success.
 */
public class GetInteviewProcessingResult {

    private String code;
    private String msg;
    /**
     * Null when the reply has no data key; check before iterating.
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

        /**
         * Both match ids are kept side by side in one entry.
         */
        private String cmatch_id;
        private String bmatch_id;
        private String phone;
        /**
         * status and interview_status are separate strings; nothing here ties one to the other.
         */
        private String status;
        private String apply_id;
        private String probability;
        /**
         * Money amounts and probability are strings; parse them first, since as text "9" sorts
         * above "10".
         */
        private String encourage_money;
        private String assure_money;
        private String interview_status;
        /**
         * A flag held as text, so test it by comparing strings, not as a boolean.
         */
        private String is_open_phone;
        private String name;
        private String job_name;
        private String create_time;
        private String head_img;
        /**
         * Times stay as sent; parse them before comparing or formatting.
         */
        private String read_time;
        private String interview_type;
        private String be_interview_time;
        private String my_job_name;
        private String interview_code;

        public String getCmatch_id() {
            return cmatch_id;
        }

        public String getBmatch_id() {
            return bmatch_id;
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

        public String getEncourage_money() {
            return encourage_money;
        }

        public String getAssure_money() {
            return assure_money;
        }

        public String getInterview_status() {
            return interview_status;
        }

        public String getIs_open_phone() {
            return is_open_phone;
        }

        public String getName() {
            return name;
        }

        public String getJob_name() {
            return job_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getRead_time() {
            return read_time;
        }

        public String getInterview_type() {
            return interview_type;
        }

        public String getBe_interview_time() {
            return be_interview_time;
        }

        public String getMy_job_name() {
            return my_job_name;
        }

        public String getInterview_code() {
            return interview_code;
        }
    }
}
