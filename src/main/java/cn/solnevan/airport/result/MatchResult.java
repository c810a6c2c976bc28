/*
 * Models the match-rank reply: code, msg and a list of DataBean entries. Each entry mixes a
 * person's data (name, head_img, online_status) with job data (job_name, money, education,
 * work_year, recruit_num, urgent_time) and the browse_num and like_num counters. Only is_myself is
 * a boolean. Every other value, including counts and flags such as is_new, is a String, so callers
 * must parse or compare text.
 */
package cn.solnevan.airport.result;

import java.util.List;

/**
 * Reply of <code>airport/matchRank/index</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class MatchResult {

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
         * The identifier is a String, so leading zeros or non-numeric ids survive unchanged.
         */
        private String match_id;
        /**
         * False when the key is absent.
         */
        private boolean is_myself;
        private String open_type;
        private String name;
        private String work_desc;
        private String head_img;
        private String job_name;
        /**
         * money is kept as text, so no rounding or currency conversion happens here.
         */
        private String money;
        private String area_code;
        /**
         * works_img is a single String, not a list like the avatar lists in other replies.
         */
        private String works_img;
        private String browse_num;
        private String like_num;
        private String online_status;
        /**
         * is_new is a String, not a boolean, so test its text. A non-empty value such as "0" is
         * still a non-null string.
         */
        private String is_new;
        private String urgent_time;
        private String recruit_num;
        /**
         * education and work_year are free strings with no ordering defined here.
         */
        private String education;
        private String work_year;

        public String getMatch_id() {
            return match_id;
        }

        public boolean isIs_myself() {
            return is_myself;
        }

        public String getOpen_type() {
            return open_type;
        }

        public String getName() {
            return name;
        }

        public String getWork_desc() {
            return work_desc;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getJob_name() {
            return job_name;
        }

        public String getMoney() {
            return money;
        }

        public String getArea_code() {
            return area_code;
        }

        public String getWorks_img() {
            return works_img;
        }

        public String getBrowse_num() {
            return browse_num;
        }

        public String getLike_num() {
            return like_num;
        }

        public String getOnline_status() {
            return online_status;
        }

        public String getIs_new() {
            return is_new;
        }

        public String getUrgent_time() {
            return urgent_time;
        }

        public String getRecruit_num() {
            return recruit_num;
        }

        public String getEducation() {
            return education;
        }

        public String getWork_year() {
            return work_year;
        }
    }
}
