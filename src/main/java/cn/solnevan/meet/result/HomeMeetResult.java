/*
 * Models a meeting list reply whose data is a list of DataBean meetings. Each meeting carries an
 * id, host identity, status, schedule, room credentials, counts, topics and mentioned users. Its
 * fields overlap CloudMeetDesResult's detail bean: this bean adds meeting_id, mention_users and
 * is_mention but lacks company_name. Because the two are separate types, values must be copied
 * field by field to move between them. Only is_collect and evaluate_num have setters.
 */
package cn.solnevan.meet.result;

import java.util.List;

/**
 * Reply of {@code commonApi/meeting/get_meeting}, read by Gson: code ("200" success), msg and
 * data.
 */
public class HomeMeetResult {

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
         * CloudMeetDesResult's detail bean has no such field, so this id exists only in list
         * entries.
         */
        private String meeting_id;
        private String head_img;
        private String id_name;
        /**
         * A string here, but a boolean in HeadMeetResult's UsersBean.
         */
        private String is_examine;
        private String user_type;
        private String nickname;
        private String position_name;
        /**
         * Boolean keys stay false when absent. Of them, only is_collect can be changed later,
         * through its setter.
         */
        private boolean is_collect;
        private String uid;
        private String status;
        private boolean is_myself;
        private boolean is_start_show;
        private String start_time_desc;
        /**
         * A string count, so "3" needs parsing before any increment.
         */
        private String evaluate_num;
        private String cover_img;
        private String playback_url;
        private String guest_num;
        private String name;
        private String present_word;
        private String user_id;
        private String num;
        private String uuid;
        private String room_token;
        private String start_time;
        private String cate_name;
        /**
         * Uses this class's own TopicsBean, a distinct type from CloudMeetDesResult's TopicsBean
         * even though the fields match.
         */
        private List<TopicsBean> topics;
        private String desc;
        /**
         * Null when absent. It is independent of the is_mention boolean, and nothing here keeps
         * the two consistent.
         */
        private List<MentionUsersBean> mention_users;
        private boolean is_mention;

        public String getMeeting_id() {
            return meeting_id;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getId_name() {
            return id_name;
        }

        public String getIs_examine() {
            return is_examine;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPosition_name() {
            return position_name;
        }

        public boolean isIs_collect() {
            return is_collect;
        }

        /**
         * Changes only this parsed entry's flag.
         */
        public void setIs_collect(boolean is_collect) {
            this.is_collect = is_collect;
        }

        public String getUid() {
            return uid;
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

        public String getStart_time_desc() {
            return start_time_desc;
        }

        public String getEvaluate_num() {
            return evaluate_num;
        }

        /**
         * Stores any string as given, with no numeric check.
         */
        public void setEvaluate_num(String evaluate_num) {
            this.evaluate_num = evaluate_num;
        }

        public String getCover_img() {
            return cover_img;
        }

        public String getPlayback_url() {
            return playback_url;
        }

        public String getGuest_num() {
            return guest_num;
        }

        public String getName() {
            return name;
        }

        public String getPresent_word() {
            return present_word;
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

        public String getStart_time() {
            return start_time;
        }

        public String getCate_name() {
            return cate_name;
        }

        public List<TopicsBean> getTopics() {
            return topics;
        }

        public String getDesc() {
            return desc;
        }

        public List<MentionUsersBean> getMention_users() {
            return mention_users;
        }

        public boolean isIs_mention() {
            return is_mention;
        }

        /**
         * A mentioned user with only avatar, uid and user_type, all strings.
         */
        public static class MentionUsersBean {

            private String head_img;
            private String uid;
            private String user_type;

            public String getHead_img() {
                return head_img;
            }

            public String getUid() {
                return uid;
            }

            public String getUser_type() {
                return user_type;
            }
        }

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
