/*
 * Carries the user's viewpoint list: code and message, then one Serializable DataBean per
 * viewpoint. Each bean holds its id, content, title, cover, topic, status, refuse_reason and
 * counts as strings, plus an is_collect flag. The collect, comment and share counts and is_collect
 * have setters, so a screen can change them in place without reloading.
 */
package cn.solnevan.my.result;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of {@code GET commonApi/users/user_view_point}: {code, msg, data}, code "200" is success.
 */
public class MyDesignViewResult {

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
     * Serializable, so a bean can travel in an Intent extra or Bundle. Every field is a String or
     * a boolean, which Java serializes without extra work.
     */
    public static class DataBean implements Serializable {

        private String point_id;
        private String content;
        /**
         * Counts arrive as strings. Changing one means parsing it, adjusting it and writing the
         * text back through the setter, and a malformed value will fail to parse.
         */
        private String new_collect_num;
        private String evalu_num;
        /**
         * Primitive, so it reads false when the reply omits it.
         */
        private boolean is_collect;
        private String cover_img_url;
        private String title;
        private String topic_id;
        private String topic_name;
        private String status;
        private String share_num;
        private String browse_num;
        /**
         * Has only a getter, and nothing in this class checks it against status.
         */
        private String refuse_reason;
        private String create_time;

        public String getPoint_id() {
            return point_id;
        }

        public String getContent() {
            return content;
        }

        public String getNew_collect_num() {
            return new_collect_num;
        }

        public void setNew_collect_num(String new_collect_num) {
            this.new_collect_num = new_collect_num;
        }

        public String getEvalu_num() {
            return evalu_num;
        }

        public void setEvalu_num(String evalu_num) {
            this.evalu_num = evalu_num;
        }

        public boolean isIs_collect() {
            return is_collect;
        }

        public void setIs_collect(boolean is_collect) {
            this.is_collect = is_collect;
        }

        public String getCover_img_url() {
            return cover_img_url;
        }

        public String getTitle() {
            return title;
        }

        public String getTopic_id() {
            return topic_id;
        }

        public String getTopic_name() {
            return topic_name;
        }

        public String getStatus() {
            return status;
        }

        public String getShare_num() {
            return share_num;
        }

        public void setShare_num(String share_num) {
            this.share_num = share_num;
        }

        public String getBrowse_num() {
            return browse_num;
        }

        public String getRefuse_reason() {
            return refuse_reason;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
