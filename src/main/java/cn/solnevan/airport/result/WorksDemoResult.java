/*
 * Holds a parsed works-list reply as a list of DataBean rows mixing String, boolean and list
 * fields, where topdata reuses TopiceNameResult.DataBean as its element type. Seven setters let
 * code change flags, counts, demotype and topdata on a row after the object exists; all other
 * fields stay as filled. WorksResult names the same endpoint with a different field set.
 */
package cn.solnevan.airport.result;

import java.util.List;

/**
 * Reply of <code>airport/works/index</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class WorksDemoResult {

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
        private String works_id;
        private String new_collect_num;
        /**
         * is_collect, is_follow and is_myself read as false when absent, which cannot be told
         * apart from a real false.
         */
        private boolean is_collect;
        private String topic_id;
        private String topic_name;
        private String evalu_num;
        private String uid;
        private String type;
        /**
         * evalu_num, share_num and new_collect_num are text with setters, so moving one by one
         * means parse, add and format back, for example "7" becoming "8".
         */
        private String share_num;
        private boolean is_follow;
        private String online_status;
        /**
         * Writable through setDemotype, as demotype also is in ProjectResult.DataBean.ListBean.
         */
        private String demotype;
        private String head_img;
        private String company_name;
        private String name;
        private String title;
        private String create_time;
        private boolean is_myself;
        private String sex;
        private String birthday;
        /**
         * is_original and is_examine are Strings, not booleans, so test them with equals against
         * the text the reply holds.
         */
        private String is_original;
        private String is_examine;
        /**
         * Each element carries a name and topic_id; setTopdata replaces the whole list reference
         * rather than changing its contents.
         */
        private List<TopiceNameResult.DataBean> topdata;

        public List<String> getImgs() {
            return imgs;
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

        public String getTopic_id() {
            return topic_id;
        }

        public String getTopic_name() {
            return topic_name;
        }

        public String getEvalu_num() {
            return evalu_num;
        }

        public String getUid() {
            return uid;
        }

        public String getType() {
            return type;
        }

        public String getShare_num() {
            return share_num;
        }

        public boolean isIs_follow() {
            return is_follow;
        }

        public String getOnline_status() {
            return online_status;
        }

        public String getDemotype() {
            return demotype;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public boolean isIs_myself() {
            return is_myself;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getIs_original() {
            return is_original;
        }

        public String getIs_examine() {
            return is_examine;
        }

        public List<TopiceNameResult.DataBean> getTopdata() {
            return topdata;
        }

        public void setIs_collect(boolean is_collect) {
            this.is_collect = is_collect;
        }

        public void setNew_collect_num(String new_collect_num) {
            this.new_collect_num = new_collect_num;
        }

        public void setDemotype(String demotype) {
            this.demotype = demotype;
        }

        public void setTopdata(List<TopiceNameResult.DataBean> topdata) {
            this.topdata = topdata;
        }

        public void setEvalu_num(String evalu_num) {
            this.evalu_num = evalu_num;
        }

        public void setShare_num(String share_num) {
            this.share_num = share_num;
        }

        public void setIs_follow(boolean is_follow) {
            this.is_follow = is_follow;
        }
    }
}
