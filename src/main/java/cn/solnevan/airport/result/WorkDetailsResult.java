/*
 * Holds the parsed reply for a single work: the envelope wraps one DataBean, not a list. Fields
 * stay at Java defaults until filled, and only is_collect and new_collect_num can be changed
 * afterwards through setters.
 */
package cn.solnevan.airport.result;

import java.util.List;

/**
 * Reply of <code>airport/works/works_detail</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class WorkDetailsResult {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * imgs is null, not empty, when absent.
         */
        private List<String> imgs;
        private String works_id;
        private String uid;
        private String type;
        private String topic_id;
        private String topic_name;
        private String new_collect_num;
        private String evalu_num;
        private boolean is_collect;
        private boolean is_follow;
        private String head_img;
        private String name;
        /**
         * sex is an int here but a String in WorksDemoResult and WorksResult, so copying it
         * between them needs a conversion, for example 1 to "1".
         */
        private int sex;
        private String birthday;
        private String create_time;
        private String share_num;

        public List<String> getImgs() {
            return imgs;
        }

        public String getWorks_id() {
            return works_id;
        }

        public String getUid() {
            return uid;
        }

        public String getType() {
            return type;
        }

        public String getTopic_id() {
            return topic_id;
        }

        public String getTopic_name() {
            return topic_name;
        }

        public String getNew_collect_num() {
            return new_collect_num;
        }

        public String getEvalu_num() {
            return evalu_num;
        }

        public boolean isIs_collect() {
            return is_collect;
        }

        public boolean isIs_follow() {
            return is_follow;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getName() {
            return name;
        }

        public int getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getShare_num() {
            return share_num;
        }

        /**
         * The count beside this flag is text, so moving it by one means parsing "12", adding 1 and
         * storing "13" with setNew_collect_num; neither setter changes the other field.
         */
        public void setIs_collect(boolean is_collect) {
            this.is_collect = is_collect;
        }

        public void setNew_collect_num(String new_collect_num) {
            this.new_collect_num = new_collect_num;
        }
    }
}
