/*
 * Models the detail reply for one meeting. data holds a single DataBean with the cover, host
 * identity, schedule, room credentials, counts and topic list. Parsing matches fields by exact
 * name, so the snake_case names and is_ prefixes must match the JSON keys. Renaming a field
 * silently leaves it at its default. Only is_collect and evaluate_num have setters, so they are
 * the only values that can change on the parsed object after load.
 */
package cn.solnevan.meet.result;

import java.util.List;

/**
 * Reply of {@code commonApi/meeting/get_meeting_detail}, read by Gson: code ("200" success),
 * msg and data.
 */
public class CloudMeetDesResult {

    private String code;
    private String msg;
    /**
     * This is a single object rather than a list, and it is null when the reply has no data key.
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

        private String cover_img;
        private String present_word;
        private String head_img;
        private String nickname;
        private String uid;
        private String user_type;
        /**
         * status, is_examine and user_type are plain strings, not enums or booleans, so
         * comparisons must match their exact text.
         */
        private String status;
        /**
         * Boolean keys stay false when absent, so a missing is_myself cannot be told apart from
         * false.
         */
        private boolean is_myself;
        private boolean is_start_show;
        private boolean is_collect;
        private String name;
        private String position_name;
        private String user_id;
        /**
         * num, guest_num and evaluate_num are strings, so "12" needs Integer.parseInt before any
         * arithmetic.
         */
        private String num;
        private String uuid;
        private String room_token;
        private String id_name;
        private String is_examine;
        private String cate_name;
        /**
         * When the key is missing this is null rather than an empty list, so callers must
         * null-check it before iterating.
         */
        private List<TopicsBean> topics;
        private String start_time;
        private String desc;
        private String start_time_desc;
        private String playback_url;
        private String guest_num;
        private String evaluate_num;
        private String company_name;

        public String getCover_img() {
            return cover_img;
        }

        public String getPresent_word() {
            return present_word;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUid() {
            return uid;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getStatus() {
            return status;
        }

        public boolean isIs_myself() {
            return is_myself;
        }

        public boolean isIs_start_show() {
            return is_start_show;
        }

        public boolean isIs_collect() {
            return is_collect;
        }

        /**
         * Changes only this parsed object's flag; nothing else is updated.
         */
        public void setIs_collect(boolean is_collect) {
            this.is_collect = is_collect;
        }

        public String getName() {
            return name;
        }

        public String getPosition_name() {
            return position_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getNum() {
            return num;
        }

        public String getUuid() {
            return uuid;
        }

        public String getRoom_token() {
            return room_token;
        }

        public String getId_name() {
            return id_name;
        }

        public String getIs_examine() {
            return is_examine;
        }

        public String getCate_name() {
            return cate_name;
        }

        public List<TopicsBean> getTopics() {
            return topics;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getDesc() {
            return desc;
        }

        public String getStart_time_desc() {
            return start_time_desc;
        }

        public String getPlayback_url() {
            return playback_url;
        }

        public String getGuest_num() {
            return guest_num;
        }

        public String getEvaluate_num() {
            return evaluate_num;
        }

        /**
         * Stores any string as given, with no check that it is numeric.
         */
        public void setEvaluate_num(String evaluate_num) {
            this.evaluate_num = evaluate_num;
        }

        public String getCompany_name() {
            return company_name;
        }

        /**
         * One topic: a display name and an id, both strings, nested under DataBean.
         */
        public static class TopicsBean {

            private String topic_name;
            private String topic_id;

            public String getTopic_name() {
                return topic_name;
            }

            public String getTopic_id() {
                return topic_id;
            }
        }
    }
}
