/*
 * Holds one detail response: a code and message wrapper around a single DataBean. The DataBean
 * carries a user and item identity, counts and name lists for sign-ups, comparisons and prizes,
 * several time and money values, and flags for the current viewer. Every member is a plain field
 * with a getter and setter, and no logic connects them. Fields that nothing sets keep Java
 * defaults: null for references, 0 for int and double, false for boolean.
 */
package cn.solnevan.airport.result;

import java.io.Serializable;
import java.util.List;

/**
 * Only the nested DataBean implements Serializable, so this wrapper itself cannot go through Java
 * serialization. Pass getData() instead when serializing.
 */
public class CoorDetailResult {

    /**
     * The status code is kept as a String, so callers compare it as text rather than as a number.
     */
    private String code;
    private String msg;
    /**
     * Stays null when the response carries no data, so callers must check getData() before reading
     * it.
     */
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

    /**
     * Fields keep snake_case names, so any mapper that binds by field name expects keys spelled
     * exactly that way. Several fields are declared between accessors, which Java allows and which
     * has no effect on behaviour.
     */
    public static class DataBean implements Serializable {

        private String uid;
        private String user_type;
        private String work_id;
        private String name;
        /**
         * The three counts are ints and read 0 when absent. They are stored apart from the
         * matching name lists, and nothing here keeps a count equal to its list's size.
         */
        private int signup_num;
        private int compare_num;
        private int prize_num;
        private String email;
        private String status;
        private String pay_status;
        /**
         * Because the field starts with "is", its bean getter becomes isIs_myself and the bean
         * property name is is_myself.
         */
        private boolean is_myself;
        private int num;
        private String cate_name;
        private String pay_sn;
        private boolean is_collect;
        private String tags;
        /**
         * Each list is null, not empty, when never set, and the setter keeps the caller's list
         * reference as given.
         */
        private List<String> compare_people;
        private List<String> signup_people;
        private List<String> prize_people;
        /**
         * Times are kept as raw Strings with no parsing here. Any comparison or formatting is up
         * to the caller.
         */
        private String signup_end_time;
        private String end_time;
        private String budget_amount;
        /**
         * Stored as a String, while num is an int, so the two cannot be added or compared without
         * conversion.
         */
        private String surplus_num;
        private String user_name;
        private String head_img;
        private String content;
        /**
         * The only camelCase field in this bean, so a name-based mapper would look for the key
         * colorBg.
         */
        private String colorBg;

        private String cate_id;
        /**
         * An int, so an absent value reads as 0 and cannot be told apart from zero days left.
         */
        private int countdown_days;//剩余天数
        private String tags_id;
        private String bid_rate;
        private String bid_price;

        public String getColorBg() {
            return colorBg;
        }

        public void setColorBg(String colorBg) {
            this.colorBg = colorBg;
        }


        /**
         * The bid and prize rate and price values are Strings and are never converted to numbers
         * here.
         */
        private String prize_rate;
        private String prize_price;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        /**
         * The only floating-point field; budget_amount and the prices stay Strings.
         */
        private double amount;

        public String getRc_uid() {
            return rc_uid;
        }

        public void setRc_uid(String rc_uid) {
            this.rc_uid = rc_uid;
        }

        private String rc_uid;

        public String getPrize_price() {
            return prize_price;
        }

        public void setPrize_price(String prize_price) {
            this.prize_price = prize_price;
        }

        public String getPrize_rate() {
            return prize_rate;
        }

        public void setPrize_rate(String prize_rate) {
            this.prize_rate = prize_rate;
        }

        public String getPrize_end_time() {
            return prize_end_time;
        }

        public void setPrize_end_time(String prize_end_time) {
            this.prize_end_time = prize_end_time;
        }

        /**
         * Declared after its accessors, which Java permits because fields are visible to every
         * method in the class.
         */
        private String prize_end_time;

        public String getBid_price() {
            return bid_price;
        }

        public void setBid_price(String bid_price) {
            this.bid_price = bid_price;
        }

        public String getBid_rate() {
            return bid_rate;
        }

        public void setBid_rate(String bid_rate) {
            this.bid_rate = bid_rate;
        }

        public int getCountdown_days() {
            return countdown_days;
        }

        public void setCountdown_days(int countdown_days) {
            this.countdown_days = countdown_days;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public String getPay_sn() {
            return pay_sn;
        }

        public void setPay_sn(String pay_sn) {
            this.pay_sn = pay_sn;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public boolean isIs_myself() {
            return is_myself;
        }

        public void setIs_myself(boolean is_myself) {
            this.is_myself = is_myself;
        }

        public String getTags_id() {
            return tags_id;
        }

        public void setTags_id(String tags_id) {
            this.tags_id = tags_id;
        }

        public String getCate_id() {
            return cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        /**
         * Returns 0 when the status was never set, so 0 cannot be distinguished from a missing
         * value.
         */
        public int getMy_join_status() {
            return my_join_status;
        }

        public void setMy_join_status(int my_join_status) {
            this.my_join_status = my_join_status;
        }

        private int my_join_status;

        /**
         * Follows the same is-prefixed bean naming as isIs_myself, with the property name
         * is_collect.
         */
        public boolean isIs_collect() {
            return is_collect;
        }

        public void setIs_collect(boolean is_collect) {
            this.is_collect = is_collect;
        }

        public String getWork_id() {
            return work_id;
        }

        public void setWork_id(String work_id) {
            this.work_id = work_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the remaining count exactly as the text it was given, or null if it was never
         * set.
         */
        public String getSurplus_num() {
            return surplus_num;
        }

        public void setSurplus_num(String surplus_num) {
            this.surplus_num = surplus_num;
        }


        public String getSignup_end_time() {
            return signup_end_time;
        }

        public void setSignup_end_time(String signup_end_time) {
            this.signup_end_time = signup_end_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getBudget_amount() {
            return budget_amount;
        }

        public void setBudget_amount(String budget_amount) {
            this.budget_amount = budget_amount;
        }


        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPay_status() {
            return pay_status;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public int getSignup_num() {
            return signup_num;
        }

        public void setSignup_num(int signup_num) {
            this.signup_num = signup_num;
        }

        public int getCompare_num() {
            return compare_num;
        }

        public void setCompare_num(int compare_num) {
            this.compare_num = compare_num;
        }

        public int getPrize_num() {
            return prize_num;
        }

        public void setPrize_num(int prize_num) {
            this.prize_num = prize_num;
        }

        /**
         * Returns the stored list itself, so changes the caller makes to it also change this bean.
         */
        public List<String> getSignup_people() {
            return signup_people;
        }

        public void setSignup_people(List<String> signup_people) {
            this.signup_people = signup_people;
        }

        public List<String> getCompare_people() {
            return compare_people;
        }

        public void setCompare_people(List<String> compare_people) {
            this.compare_people = compare_people;
        }

        public List<String> getPrize_people() {
            return prize_people;
        }

        public void setPrize_people(List<String> prize_people) {
            this.prize_people = prize_people;
        }
    }
}
