/*
 * Holds a parsed works-list reply as a list of DataBean rows; it names the same endpoint as
 * WorksDemoResult but carries is_like, like_num, collect_num and label instead of topdata,
 * demotype and company_name. Eight setters let code change collect, like and follow flags and
 * their counts on a row; the other fields stay as filled.
 */
package cn.solnevan.airport.result;

import java.util.List;

/**
 * Reply of <code>airport/works/index</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class WorksResult {

    private String code;
    private String msg;
    /**
     * data is null rather than empty when never filled.
     */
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

        private List<String> imgs;
        private String title;
        private String works_id;
        /**
         * new_collect_num and collect_num are two separate text counts, each with its own setter,
         * so updating one leaves the other as it was and code moving a collect count has to choose
         * which to change.
         */
        private String new_collect_num;
        private boolean is_collect;
        private String evalu_num;
        private String topic_id;
        private String topic_name;
        private String share_num;
        private String create_time;
        private boolean is_myself;
        private String collect_num;
        private String uid;
        private String type;
        private String name;
        private String head_img;
        /**
         * Flag and count change separately: going from false and "4" to true and "5" takes both
         * setIs_like and setLike_num, since neither setter touches the other field.
         */
        private boolean is_like;
        private String like_num;
        /**
         * label is a single String here, unlike the list of LabelsBean in ProjectResult.
         */
        private String label;
        private boolean is_follow;
        /**
         * sex and birthday are Strings with no format check in this class.
         */
        private String sex;
        private String birthday;

        public List<String> getImgs() {
            return imgs;
        }

        public String getTitle() {
            return title;
        }

        public String getWorks_id() {
            return works_id;
        }

        public String getNew_collect_num() {
            return new_collect_num;
        }

        public boolean isIs_collect() {
            return is_collect;
        }

        public String getEvalu_num() {
            return evalu_num;
        }

        public String getTopic_id() {
            return topic_id;
        }

        public String getTopic_name() {
            return topic_name;
        }

        public String getShare_num() {
            return share_num;
        }

        public String getCreate_time() {
            return create_time;
        }

        public boolean isIs_myself() {
            return is_myself;
        }

        public String getCollect_num() {
            return collect_num;
        }

        public String getUid() {
            return uid;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getHead_img() {
            return head_img;
        }

        public boolean isIs_like() {
            return is_like;
        }

        public String getLike_num() {
            return like_num;
        }

        public String getLabel() {
            return label;
        }

        public boolean isIs_follow() {
            return is_follow;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setIs_collect(boolean is_collect) {
            this.is_collect = is_collect;
        }

        public void setNew_collect_num(String new_collect_num) {
            this.new_collect_num = new_collect_num;
        }

        public void setEvalu_num(String evalu_num) {
            this.evalu_num = evalu_num;
        }

        public void setShare_num(String share_num) {
            this.share_num = share_num;
        }

        public void setCollect_num(String collect_num) {
            this.collect_num = collect_num;
        }

        public void setIs_like(boolean is_like) {
            this.is_like = is_like;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public void setIs_follow(boolean is_follow) {
            this.is_follow = is_follow;
        }
    }
}
