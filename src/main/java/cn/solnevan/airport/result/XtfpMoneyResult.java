/*
 * Declares no fields of its own. It only nests work_users_datas, which pairs a work user id with a
 * money amount held as a double.
 */
package cn.solnevan.airport.result;

public class XtfpMoneyResult {
    public static class work_users_datas{
        private String work_users_id;
        private double money;

        public String getWork_users_id() {
            return work_users_id;
        }

        public void setWork_users_id(String work_users_id) {
            this.work_users_id = work_users_id;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }
    }
}
