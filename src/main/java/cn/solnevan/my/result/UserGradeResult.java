/*
 * Plain holder for a reply with a code, a message and one DataBean of mixed number and text
 * fields. Fields are declared between the accessors, which Java allows because field order does
 * not affect access from methods. Values pass through setters and getters unchanged.
 */
package cn.solnevan.my.result;

public class UserGradeResult {

    /**
     * Null until setData runs; getData returns the stored object itself.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
    /**
     * msg and code are declared among the methods; moving them changes nothing, since instance
     * fields are visible to every method of the class.
     */
    private String msg;


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    private String code;


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Mixes primitive ints, boxed Doubles and Strings, so absent values behave differently: ints
     * read 0, while Doubles and Strings read null.
     */
    public static class DataBean {

        /**
         * Boxed Double, so it can be null; assigning getNext_experience() to a double while it is
         * null throws NullPointerException during unboxing.
         */
        private Double next_experience;
        private Double experience;
        /**
         * id, point, grade_type and user_type are int here, while AllGradeResult.DataBean keeps
         * the same names as Strings; moving values between them needs Integer.parseInt or
         * String.valueOf.
         */
        private int id;
        private String name;
        /**
         * An int holds values up to 2147483647; larger point values cannot be stored here.
         */
        private int point;
        private int grade_type;
        private int user_type;
        private String create_group_desc;//新建群组描述
        private String write_label;


        /**
         * The remaining fields are text, including ones also held by AllGradeResult.DataBean such
         * as group_num and free_interview, so copying these between the two classes needs no
         * conversion.
         */
        private String app_open_show;
        private String free_spread_num;
        private String large_group_leader;
        private String small_group_leader;

        private String free_interview;
        private String group_num;
        private String open_subscribe;
        private String sbuscribe_discount;

        private String open_pay_video;
        /**
         * head_img and integral are Strings; this class does no loading or number parsing.
         */
        private String head_img;
        private String pay_video_discount;
        private String integral;

        /**
         * Returns the stored description text unchanged, or null if none was set.
         */
        public String getCreate_group_desc() {
            return create_group_desc;
        }

        public void setCreate_group_desc(String create_group_desc) {
            this.create_group_desc = create_group_desc;
        }

        public Double getNext_experience() {
            return next_experience;
        }

        public void setNext_experience(Double next_experience) {
            this.next_experience = next_experience;
        }

        /**
         * Both experience values are Doubles; comparing two of them with == compares objects, so
         * equals or doubleValue is needed.
         */
        public Double getExperience() {
            return experience;
        }

        public void setExperience(Double experience) {
            this.experience = experience;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public int getGrade_type() {
            return grade_type;
        }

        public void setGrade_type(int grade_type) {
            this.grade_type = grade_type;
        }

        public int getUser_type() {
            return user_type;
        }

        public void setUser_type(int user_type) {
            this.user_type = user_type;
        }

        public String getOpen_pay_video() {
            return open_pay_video;
        }

        public void setOpen_pay_video(String open_pay_video) {
            this.open_pay_video = open_pay_video;
        }

        public String getWrite_label() {
            return write_label;
        }

        public void setWrite_label(String write_label) {
            this.write_label = write_label;
        }

        public String getApp_open_show() {
            return app_open_show;
        }

        public void setApp_open_show(String app_open_show) {
            this.app_open_show = app_open_show;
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

        public String getFree_interview() {
            return free_interview;
        }

        public void setFree_interview(String free_interview) {
            this.free_interview = free_interview;
        }

        public String getPay_video_discount() {
            return pay_video_discount;
        }

        public void setPay_video_discount(String pay_video_discount) {
            this.pay_video_discount = pay_video_discount;
        }

        public String getSbuscribe_discount() {
            return sbuscribe_discount;
        }

        public void setSbuscribe_discount(String sbuscribe_discount) {
            this.sbuscribe_discount = sbuscribe_discount;
        }

        public String getOpen_subscribe() {
            return open_subscribe;
        }

        public void setOpen_subscribe(String open_subscribe) {
            this.open_subscribe = open_subscribe;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        /**
         * integral is text while point is an int; the two are stored independently and nothing
         * here converts one into the other.
         */
        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }
    }
}
