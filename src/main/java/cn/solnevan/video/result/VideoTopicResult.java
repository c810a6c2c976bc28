/*
 * Gson model of a course feed with topic data: a status code, a message and one DataBean per row.
 * Rows carry the same course, topic, author and counter fields as VideoAllResult, plus demotype
 * and topdata. evalu_num, is_collect, collect_num, share_num, is_follow, demotype and topdata have
 * setters, so a row can be changed after parsing. The other fields stay as parsed.
 */
package cn.solnevan.video.result;

import cn.solnevan.airport.result.TopiceNameResult;
import java.util.List;

/**
 * Reply of {@code airport/course/index}, read by Gson: code ("200" success), msg and data.
 */
public class VideoTopicResult {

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

    /**
     * Gson writes the private fields directly, so the setters only serve changes made after
     * parsing.
     */
    public static class DataBean {

        private String uid;
        private String user_type;
        private String topic_id;
        private String topic_name;
        private String course_id;
        private String evalu_num;
        private String cover_img;
        private String title;
        /**
         * The booleans read false when the reply omits them.
         */
        private boolean is_collect;
        /**
         * The counters are strings. A change means parsing, updating and formatting, for example
         * "3" becomes "4", before calling the setter.
         */
        private String collect_num;
        /**
         * demotype is a plain string with a setter, so it can be filled after parsing as well as
         * from the reply.
         */
        private String demotype;
        /**
         * The elements are TopiceNameResult.DataBean from the airport result package. The list is
         * null when the reply omits it and can be replaced through setTopdata.
         */
        private List<TopiceNameResult.DataBean> topdata;
        private boolean can_look;
        private String video_url;
        private String share_num;
        private boolean is_follow;
        private String head_img;
        private String name;
        /**
         * price is a string here, unlike the double in VideoDetailResult.
         */
        private String price;
        private String label;
        private String browse_num;
        private String sex;
        /**
         * sex and birthday are kept unparsed, as sent.
         */
        private String birthday;

        public String getUid() {
            return uid;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getTopic_id() {
            return topic_id;
        }

        public String getTopic_name() {
            return topic_name;
        }

        public String getCourse_id() {
            return course_id;
        }

        public String getEvalu_num() {
            return evalu_num;
        }

        public void setEvalu_num(String evalu_num) {
            this.evalu_num = evalu_num;
        }

        public String getCover_img() {
            return cover_img;
        }

        public String getTitle() {
            return title;
        }

        public boolean isIs_collect() {
            return is_collect;
        }

        public void setIs_collect(boolean is_collect) {
            this.is_collect = is_collect;
        }

        public String getCollect_num() {
            return collect_num;
        }

        public void setCollect_num(String collect_num) {
            this.collect_num = collect_num;
        }

        public String getDemotype() {
            return demotype;
        }

        public void setDemotype(String demotype) {
            this.demotype = demotype;
        }

        public List<TopiceNameResult.DataBean> getTopdata() {
            return topdata;
        }

        public void setTopdata(List<TopiceNameResult.DataBean> topdata) {
            this.topdata = topdata;
        }

        public boolean isCan_look() {
            return can_look;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getShare_num() {
            return share_num;
        }

        public void setShare_num(String share_num) {
            this.share_num = share_num;
        }

        public boolean isIs_follow() {
            return is_follow;
        }

        public void setIs_follow(boolean is_follow) {
            this.is_follow = is_follow;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getLabel() {
            return label;
        }

        public String getBrowse_num() {
            return browse_num;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }
    }
}
