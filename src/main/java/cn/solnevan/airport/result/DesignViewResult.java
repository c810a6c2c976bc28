/*
 * Holds a list of view rows with counters, ids, title, topic, a name and image, a time and a
 * collect flag. Setters let the collect flag and the new-collect, evaluation, browse and share
 * counts be replaced per row; the other fields are read-only. Unlike DesignTopicResult's row, it
 * has no demotype or topdata.
 */
package cn.solnevan.airport.result;

import java.util.List;

/**
 * Reply of <code>airport/viewPoint/index</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class DesignViewResult {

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

        /**
         * Here browse_num has a setter, so all four counters with setters (new_collect_num,
         * evalu_num, browse_num, share_num) can change locally.
         */
        private String browse_num;
        private String new_collect_num;
        private String point_id;
        private String uid;
        private String user_type;
        private String evalu_num;
        private String cover_img_url;
        private String title;
        /**
         * Primitive, so an unset value reads false. setIs_collect changes only this flag, so
         * new_collect_num must be updated separately if they are to agree.
         */
        private boolean is_collect;
        private String topic_id;
        private String topic_name;
        private String name;
        private String create_time;
        private String head_img;
        private String share_num;

        public String getBrowse_num() {
            return browse_num;
        }

        public String getNew_collect_num() {
            return new_collect_num;
        }

        public String getPoint_id() {
            return point_id;
        }

        public String getUid() {
            return uid;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getEvalu_num() {
            return evalu_num;
        }

        public String getCover_img_url() {
            return cover_img_url;
        }

        public String getTitle() {
            return title;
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

        public String getName() {
            return name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getShare_num() {
            return share_num;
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

        /**
         * Takes any string with no numeric check, so a later Integer.parseInt on it can throw
         * NumberFormatException.
         */
        public void setBrowse_num(String browse_num) {
            this.browse_num = browse_num;
        }

        public void setShare_num(String share_num) {
            this.share_num = share_num;
        }
    }
}
