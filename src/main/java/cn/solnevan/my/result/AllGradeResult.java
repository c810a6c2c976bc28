/*
 * Plain holder for a reply made of a code string, a message and a list of DataBean entries, each
 * of which may carry a nested OpenGradesBean. Nothing here validates or converts values: every
 * setter stores what it is given and every getter returns it unchanged. Ten names in DataBean also
 * appear in OpenGradesBean, and no code here keeps the two copies in step.
 */
package cn.solnevan.my.result;

import java.util.List;

public class AllGradeResult {

    /**
     * Kept as text, so comparing it needs equals rather than ==, since == only checks whether two
     * String objects are the same one.
     */
    private String code;
    /**
     * Message text; null when never set.
     */
    private String msg;
    /**
     * Stays null until setData runs, so an absent list and an empty one are different states for
     * callers.
     */
    private List<DataBean> data;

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

    /**
     * Returns the stored list itself; null if setData was never called or was given null.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of the list; all seventeen fields are reference types that start as null.
     */
    public static class DataBean {

        /**
         * The id is a String here, so numeric ordering or arithmetic needs parsing by the caller;
         * for example "10" sorts before "9" when compared as text.
         */
        private String id;
        private String name;
        /**
         * point and price are text as well; no parsing or rounding happens in this class.
         */
        private String point;
        private String price;
        /**
         * grade_type and user_type are Strings here, whereas UserGradeResult.DataBean holds fields
         * of the same names as int.
         */
        private String grade_type;
        private String user_type;
        private String write_label;
        private String small_group_leader;
        private String group_num;
        /**
         * Nested object repeating write_label, small_group_leader, group_num and the seven fields
         * that follow it here; getOpen_grades returns null when it was never set.
         */
        private OpenGradesBean open_grades;
        /**
         * These seven flat fields and their copies inside open_grades are set separately, so the
         * two can hold different values for the same name.
         */
        private String open_pay_video;
        private String open_subscribe;
        private String pay_video_discount;
        private String sbuscribe_discount;
        private String free_spread_num;
        private String large_group_leader;
        private String free_interview;

        public String getFree_spread_num() {
            return free_spread_num;
        }

        public void setFree_spread_num(String free_spread_num) {
            this.free_spread_num = free_spread_num;
        }

        public String getLarge_group_leader() {
            return large_group_leader;
        }

        public void setLarge_group_leader(String large_group_leader) {
            this.large_group_leader = large_group_leader;
        }

        public String getFree_interview() {
            return free_interview;
        }

        public void setFree_interview(String free_interview) {
            this.free_interview = free_interview;
        }

        public String getSbuscribe_discount() {
            return sbuscribe_discount;
        }

        public void setSbuscribe_discount(String sbuscribe_discount) {
            this.sbuscribe_discount = sbuscribe_discount;
        }

        public String getPay_video_discount() {
            return pay_video_discount;
        }

        public void setPay_video_discount(String pay_video_discount) {
            this.pay_video_discount = pay_video_discount;
        }

        public String getOpen_pay_video() {
            return open_pay_video;
        }

        public void setOpen_pay_video(String open_pay_video) {
            this.open_pay_video = open_pay_video;
        }

        public String getOpen_subscribe() {
            return open_subscribe;
        }

        public void setOpen_subscribe(String open_subscribe) {
            this.open_subscribe = open_subscribe;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getGrade_type() {
            return grade_type;
        }

        public void setGrade_type(String grade_type) {
            this.grade_type = grade_type;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public String getWrite_label() {
            return write_label;
        }

        public void setWrite_label(String write_label) {
            this.write_label = write_label;
        }

        public String getSmall_group_leader() {
            return small_group_leader;
        }

        public void setSmall_group_leader(String small_group_leader) {
            this.small_group_leader = small_group_leader;
        }

        public String getGroup_num() {
            return group_num;
        }

        public void setGroup_num(String group_num) {
            this.group_num = group_num;
        }

        /**
         * Returns the nested object itself, so changes made through it alter this entry.
         */
        public OpenGradesBean getOpen_grades() {
            return open_grades;
        }

        public void setOpen_grades(OpenGradesBean open_grades) {
            this.open_grades = open_grades;
        }

        /**
         * Static nested class, so instances can be created without an enclosing DataBean; all ten
         * fields are Strings starting as null.
         */
        public static class OpenGradesBean {
            private String open_pay_video;
            private String open_subscribe;
            private String sbuscribe_discount;
            private String pay_video_discount;
            private String free_spread_num;
            private String large_group_leader;
            private String free_interview;
            private String write_label;
            private String small_group_leader;
            private String group_num;

            /**
             * Getter and setter names match DataBean's, so code copying between the two levels can
             * pair them one to one.
             */
            public String getSbuscribe_discount() {
                return sbuscribe_discount;
            }

            public void setSbuscribe_discount(String sbuscribe_discount) {
                this.sbuscribe_discount = sbuscribe_discount;
            }

            public String getPay_video_discount() {
                return pay_video_discount;
            }

            public void setPay_video_discount(String pay_video_discount) {
                this.pay_video_discount = pay_video_discount;
            }

            public String getOpen_pay_video() {
                return open_pay_video;
            }

            public void setOpen_pay_video(String open_pay_video) {
                this.open_pay_video = open_pay_video;
            }

            public String getOpen_subscribe() {
                return open_subscribe;
            }

            public void setOpen_subscribe(String open_subscribe) {
                this.open_subscribe = open_subscribe;
            }

            public String getFree_spread_num() {
                return free_spread_num;
            }

            public void setFree_spread_num(String free_spread_num) {
                this.free_spread_num = free_spread_num;
            }

            public String getLarge_group_leader() {
                return large_group_leader;
            }

            public void setLarge_group_leader(String large_group_leader) {
                this.large_group_leader = large_group_leader;
            }

            public String getFree_interview() {
                return free_interview;
            }

            public void setFree_interview(String free_interview) {
                this.free_interview = free_interview;
            }

            public String getWrite_label() {
                return write_label;
            }

            public void setWrite_label(String write_label) {
                this.write_label = write_label;
            }

            public String getSmall_group_leader() {
                return small_group_leader;
            }

            public void setSmall_group_leader(String small_group_leader) {
                this.small_group_leader = small_group_leader;
            }

            public String getGroup_num() {
                return group_num;
            }

            public void setGroup_num(String group_num) {
                this.group_num = group_num;
            }
        }
    }
}
