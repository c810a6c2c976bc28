/*
 * Models the my-team-work reply: code, msg and a list of DataBean entries, each with work_id,
 * name, budget_amount, status and pay_status. All fields are read-only through getters.
 */
package cn.solnevan.airport.result;

import java.util.List;

/**
 * Reply of <code>commonApi/teamWork/my_team_work</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class MyCoorResult {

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

        private String work_id;
        private String budget_amount;
        private String name;
        /**
         * status and pay_status are separate strings, and this class does not relate one to the
         * other.
         */
        private String status;
        private String pay_status;

        public String getWork_id() {
            return work_id;
        }

        public String getBudget_amount() {
            return budget_amount;
        }

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }

        public String getPay_status() {
            return pay_status;
        }
    }
}
