/*
 * Holds the project list that AirCoorAllAdapter renders one per row. Apart from colorBg, no field
 * has a setter.
 */
package cn.solnevan.airport.result;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of <code>commonApi/teamWork/get_team_works</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class AirCoorAllResult {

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

    public static class DataBean implements Serializable {

        private String work_id;
        /**
         * Passed to CoorHeadAdapter for the row's avatar strip, but only when non-null; a null
         * list leaves the strip empty.
         */
        private List<String> work_users;
        private String head_img;
        /**
         * The only field with a setter, so a card colour can be assigned after parsing. The
         * adapter passes any non-empty value to Color.parseColor, which throws on text it cannot
         * parse.
         */
        private String colorBg;
        private String name;
        private String tags_name;
        /**
         * Kept as text. The adapter hides the reward only when it is empty or exactly "0.00", so
         * "0" or "0.0" would still show.
         */
        private String budget_amount;
        private String create_time;
        /**
         * Status as text: "0" 进行中, "1" 待处理, "2" or "4" 已完成, "3" 已过期; anything else, including
         * null, shows blank.
         */
        private String status;
        /**
         * The adapter appends 天 here and 人 to surplus_num, so "3" is shown as "3天".
         */
        private String signup_end_time;
        private String surplus_num;

        public String getWork_id() {
            return work_id;
        }

        public List<String> getWork_users() {
            return work_users;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setColorBg(String colorBg) {
            this.colorBg = colorBg;
        }

        public String getColorBg() {
            return colorBg;
        }

        public String getName() {
            return name;
        }

        public String getTags_name() {
            return tags_name;
        }

        public String getBudget_amount() {
            return budget_amount;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getStatus() {
            return status;
        }

        public String getSignup_end_time() {
            return signup_end_time;
        }

        public String getSurplus_num() {
            return surplus_num;
        }
    }
}
