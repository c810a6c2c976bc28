/*
 * Gson model of one course's detail: a status code, a message and a single DataBean rather than a
 * list. The bean holds the course, its album, pricing, author, counters and flags. It also holds
 * two lists, of OthersBean and RecomendBean, whose entries each carry just an id, a cover and a
 * title. Only is_collect, collect_num and is_follow have setters; every other field stays as
 * parsed.
 */
package cn.solnevan.video.result;

import java.util.List;

/**
 * Reply of {@code airport/course/course_detail}, read by Gson: code ("200" success), msg and
 * data.
 */
public class VideoDetailResult {

    private String code;
    private String msg;
    /**
     * data is one object here, while the list replies hold a list.
     */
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

        private String album_id;
        /**
         * can_look has no setter and reads false when the reply omits it.
         */
        private boolean can_look;
        private String course_id;
        private String evalu_num;
        private String cover_img;
        private String title;
        private String uid;
        private String user_type;
        private String album_name;
        /**
         * price and vip_price are doubles here, while the list replies carry price as a string. A
         * missing value reads 0.0.
         */
        private double price;
        /**
         * is_vip is a plain flag; nothing in this class chooses between price and vip_price.
         */
        private boolean is_vip;
        private double vip_price;
        /**
         * price_desc is kept as sent, apart from the numeric prices.
         */
        private String price_desc;
        private String video_url;
        private String desc;
        /**
         * share_num has no setter here, unlike in VideoAllResult.
         */
        private String share_num;
        private String buy_num;
        private boolean is_collect;
        private String head_img;
        /**
         * collect_num is a string. Updating it in place means parsing it, changing it and setting
         * it back, for example "7" becomes "8".
         */
        private String collect_num;
        private String name;
        private String funs_num;
        private String label;
        private boolean is_follow;
        private String browse_num;
        /**
         * Both lists stay null when the reply omits them, so check before looping.
         */
        private List<RecomendBean> recomend;
        private List<OthersBean> others;

        public String getAlbum_id() {
            return album_id;
        }

        public boolean isCan_look() {
            return can_look;
        }

        public String getCourse_id() {
            return course_id;
        }

        public String getEvalu_num() {
            return evalu_num;
        }

        public String getCover_img() {
            return cover_img;
        }

        public String getTitle() {
            return title;
        }

        public String getUid() {
            return uid;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getAlbum_name() {
            return album_name;
        }

        public double getPrice() {
            return price;
        }

        public boolean isIs_vip() {
            return is_vip;
        }

        public double getVip_price() {
            return vip_price;
        }

        public String getPrice_desc() {
            return price_desc;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getDesc() {
            return desc;
        }

        public String getShare_num() {
            return share_num;
        }

        public String getBuy_num() {
            return buy_num;
        }

        public boolean isIs_collect() {
            return is_collect;
        }

        public void setIs_collect(boolean is_collect) {
            this.is_collect = is_collect;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getCollect_num() {
            return collect_num;
        }

        public void setCollect_num(String collect_num) {
            this.collect_num = collect_num;
        }

        public String getName() {
            return name;
        }

        public String getFuns_num() {
            return funs_num;
        }

        public String getLabel() {
            return label;
        }

        public boolean isIs_follow() {
            return is_follow;
        }

        public void setIs_follow(boolean is_follow) {
            this.is_follow = is_follow;
        }

        public String getBrowse_num() {
            return browse_num;
        }

        public List<RecomendBean> getRecomend() {
            return recomend;
        }

        public List<OthersBean> getOthers() {
            return others;
        }

        /**
         * OthersBean and RecomendBean have the same three fields but are separate types, so Gson
         * maps the others and recomend arrays each to its own class.
         */
        public static class OthersBean {

            private String course_id;
            private String cover_img;
            private String title;

            public String getCourse_id() {
                return course_id;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * Read-only, with getters only, like OthersBean.
         */
        public static class RecomendBean {

            private String course_id;
            private String cover_img;
            private String title;

            public String getCourse_id() {
                return course_id;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
