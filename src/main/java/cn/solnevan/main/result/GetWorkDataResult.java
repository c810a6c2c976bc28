/*
 * Lists work history entries, one DataBean per job with its id, company, two times, title,
 * description and a shield flag. The entries implement Serializable, so a single job can be passed
 * on whole.
 */
package cn.solnevan.main.result;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of {@code GET cApi/users/work_data}: {code, message, data}, code 200 is success.
 */
public class GetWorkDataResult {

    /**
     * Unlike most replies here, code is an int and the text key is message, so success is checked
     * as code == 200, not against the string "200".
     */
    private int code;
    private List<DataBean> data;
    private String message;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean implements Serializable {

        private String work_id;
        private String company_name;
        private String entry_time;
        private String qout_time;
        private String job_name;
        private String describe;
        /**
         * A boolean field stays false when it is never set, so an entry without this key reads
         * false.
         */
        private boolean is_shield;

        public String getWork_id() {
            return work_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getEntry_time() {
            return entry_time;
        }

        public String getQout_time() {
            return qout_time;
        }

        public String getJob_name() {
            return job_name;
        }

        public String getDescribe() {
            return describe;
        }

        public boolean isIs_shield() {
            return is_shield;
        }
    }
}
