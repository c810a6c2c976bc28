/*
 * Holds a list of member rows with ids, a type, an image, a name and a money amount. The amount is
 * the only field with a setter.
 */
package cn.solnevan.airport.result;

import java.util.List;

/**
 * Reply of <code>commonApi/teamWork/get_team_work_users</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class GetCoorPerResult {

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

        private String uid;
        private String user_type;
        private String work_users_id;
        /**
         * A primitive double, so it is 0.0 when never set. setMoney replaces it outright, e.g.
         * setMoney(12.5) then getMoney() gives 12.5.
         */
        private double money;
        private String head_img;
        private String user_name;

        public String getUid() {
            return uid;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getWork_users_id() {
            return work_users_id;
        }

        public double getMoney() {
            return money;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setMoney(double money) {
            this.money = money;
        }
    }
}
