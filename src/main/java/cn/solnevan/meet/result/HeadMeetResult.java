/*
 * Models the meeting home reply as three sections under one data object: categories, recommended
 * meetings and users. Each category carries its own nested list of meetings. Every section is a
 * list of its own nested bean type, following the JSON shape. That is why a meeting inside a
 * category is a MeetingBean with fewer fields than a CommendMeetingsBean. Parsing matches fields
 * by exact name, and UsersBean.is_follow is the only value with a setter.
 */
package cn.solnevan.meet.result;

import java.util.List;

/**
 * Reply of {@code commonApi/meeting/index}, read by Gson: code ("200" success), msg and data.
 */
public class HeadMeetResult {

    private String code;
    private String msg;
    /**
     * This one object holds all three sections. It is null when absent, so check it before reading
     * any section.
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

        /**
         * Each list stays null, not empty, when its key is missing, so check each one separately.
         */
        private List<CatesBean> cates;
        private List<CommendMeetingsBean> commend_meetings;
        private List<UsersBean> users;

        public List<CatesBean> getCates() {
            return cates;
        }

        public List<CommendMeetingsBean> getCommend_meetings() {
            return commend_meetings;
        }

        public List<UsersBean> getUsers() {
            return users;
        }

        /**
         * A category with a name, an id, num as a string, and its own meeting list. Nothing here
         * makes num equal the size of that list.
         */
        public static class CatesBean {

            private String cate_name;
            private String cate_id;
            private String num;
            private List<MeetingBean> meeting;

            public String getCate_name() {
                return cate_name;
            }

            public String getCate_id() {
                return cate_id;
            }

            public String getNum() {
                return num;
            }

            public List<MeetingBean> getMeeting() {
                return meeting;
            }

            /**
             * A compact meeting entry: host avatar and nickname, start_time as a string, name and
             * meeting_id. Unlike CommendMeetingsBean, it has no cover or guest count.
             */
            public static class MeetingBean {

                private String head_img;
                private String nickname;
                private String start_time;
                private String name;
                private String meeting_id;

                public String getHead_img() {
                    return head_img;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getStart_time() {
                    return start_time;
                }

                public String getName() {
                    return name;
                }

                public String getMeeting_id() {
                    return meeting_id;
                }
            }
        }

        /**
         * A recommended meeting with a cover, start time, name, guest_num as a string and a
         * category name. It has no host fields.
         */
        public static class CommendMeetingsBean {

            private String meeting_id;
            private String cover_img;
            private String start_time;
            private String name;
            private String guest_num;
            private String cate_name;

            public String getMeeting_id() {
                return meeting_id;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getName() {
                return name;
            }

            public String getGuest_num() {
                return guest_num;
            }

            public String getCate_name() {
                return cate_name;
            }
        }

        /**
         * A user card. is_examine is a boolean here, while CloudMeetDesResult and HomeMeetResult
         * hold it as a string, so these beans cannot be swapped.
         */
        public static class UsersBean {

            private String uid;
            private String user_type;
            private boolean is_follow;
            private String head_img;
            private String nickname;
            private boolean is_examine;
            private String company_name;

            public String getUid() {
                return uid;
            }

            public String getUser_type() {
                return user_type;
            }

            public boolean isIs_follow() {
                return is_follow;
            }

            /**
             * Changes only this parsed entry's follow flag.
             */
            public void setIs_follow(boolean is_follow) {
                this.is_follow = is_follow;
            }

            public String getHead_img() {
                return head_img;
            }

            public String getNickname() {
                return nickname;
            }

            public boolean isIs_examine() {
                return is_examine;
            }

            public String getCompany_name() {
                return company_name;
            }
        }
    }
}
