/*
 * Plain holder for an invite reply: a code, a message and one DataBean with an invite code, act_
 * fields, a profit flag, a prize link and a list of InviteUsersBean entries. Values pass through
 * setters and getters unchanged.
 */
package cn.solnevan.my.result;

import java.util.List;

public class InviteCodeResult {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String invite_code;
        private String act_img;
        /**
         * act_end_time is a 32-bit int, so its largest value is 2147483647; nothing here converts
         * it.
         */
        private int act_end_time;
        private String act_time_color;
        /**
         * act_invite_num is text while act_end_time is numeric; callers parse it themselves.
         */
        private String act_invite_num;
        /**
         * Null until set; when present it is the caller's list itself, not a copy.
         */
        private List<InviteUsersBean> invite_users;
        /**
         * Primitive boolean, so a missing value reads as false.
         */
        private boolean is_open_profit;
        private String prize_url;

        /**
         * The getter prefixes is to the capitalised field name is_open_profit, giving
         * isIs_open_profit; renaming it changes the property name derived under JavaBeans rules.
         */
        public boolean isIs_open_profit() {
            return is_open_profit;
        }

        public void setIs_open_profit(boolean is_open_profit) {
            this.is_open_profit = is_open_profit;
        }

        public String getPrize_url() {
            return prize_url;
        }

        public void setPrize_url(String prize_url) {
            this.prize_url = prize_url;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public String getAct_img() {
            return act_img;
        }

        public void setAct_img(String act_img) {
            this.act_img = act_img;
        }

        public int getAct_end_time() {
            return act_end_time;
        }

        public void setAct_end_time(int act_end_time) {
            this.act_end_time = act_end_time;
        }

        public String getAct_time_color() {
            return act_time_color;
        }

        public void setAct_time_color(String act_time_color) {
            this.act_time_color = act_time_color;
        }

        public String getAct_invite_num() {
            return act_invite_num;
        }

        public void setAct_invite_num(String act_invite_num) {
            this.act_invite_num = act_invite_num;
        }

        public List<InviteUsersBean> getInvite_users() {
            return invite_users;
        }

        public void setInvite_users(List<InviteUsersBean> invite_users) {
            this.invite_users = invite_users;
        }

        /**
         * Static nested entry type; nickname and create_time start as null and is_auth_company as
         * false.
         */
        public static class InviteUsersBean {
            private String nickname;
            private String create_time;
            private boolean is_auth_company;

            /**
             * Same is-prefix pattern as isIs_open_profit.
             */
            public boolean isIs_auth_company() {
                return is_auth_company;
            }

            public void setIs_auth_company(boolean is_auth_company) {
                this.is_auth_company = is_auth_company;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            /**
             * create_time is kept as a String, so no date parsing or time zone handling happens
             * here.
             */
            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}
