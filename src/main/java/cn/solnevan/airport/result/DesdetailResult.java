/*
 * Holds a single detail record under data: counters, ids, image references, title, topic, user
 * info and two flags. Setters let a caller overwrite in place the collect flag and count, the
 * follow flag, and the share and evaluation counts. All other fields stay as received.
 */
package cn.solnevan.airport.result;

/**
 * Reply of <code>airport/viewPoint/point_detail</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class DesdetailResult {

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
         * Stored as text, so keeping it in step with is_collect means parse, adjust and write
         * back. For example, "4" becomes Integer.parseInt("4") + 1 = 5, stored as "5" via
         * setCollect_num.
         */
        private String collect_num;
        private String point_id;
        private String evalu_num;
        private String uid;
        private String user_type;
        private boolean is_collect;
        /**
         * Two image fields exist, cover_img_url and cover_img; each has its own getter and neither
         * is derived from the other here.
         */
        private String cover_img_url;
        private String title;
        private String head_img;
        private String cover_img;
        private String name;
        private String create_time;
        private String browse_num;
        private String share_num;
        private String topic_id;
        private String topic_name;
        /**
         * Primitive, so it reads false until set; setIs_follow replaces it without touching any
         * count.
         */
        private boolean is_follow;

        public String getCollect_num() {
            return collect_num;
        }

        public String getPoint_id() {
            return point_id;
        }

        public String getEvalu_num() {
            return evalu_num;
        }

        public String getUid() {
            return uid;
        }

        public String getUser_type() {
            return user_type;
        }

        public boolean isIs_collect() {
            return is_collect;
        }

        public String getCover_img_url() {
            return cover_img_url;
        }

        public String getTitle() {
            return title;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getCover_img() {
            return cover_img;
        }

        public String getName() {
            return name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getBrowse_num() {
            return browse_num;
        }

        public String getShare_num() {
            return share_num;
        }

        public String getTopic_id() {
            return topic_id;
        }

        public String getTopic_name() {
            return topic_name;
        }

        public boolean isIs_follow() {
            return is_follow;
        }

        public void setIs_collect(boolean is_collect) {
            this.is_collect = is_collect;
        }

        public void setCollect_num(String collect_num) {
            this.collect_num = collect_num;
        }

        public void setIs_follow(boolean is_follow) {
            this.is_follow = is_follow;
        }

        public void setShare_num(String share_num) {
            this.share_num = share_num;
        }

        /**
         * Replaces the count string as given; nothing checks that it is numeric, so a later
         * Integer.parseInt on it can throw.
         */
        public void setEvalu_num(String evalu_num) {
            this.evalu_num = evalu_num;
        }
    }
}
