/*
 * Holds one group's detail record: admin and follow flags, an owner id and type, names, images, a
 * description, per-kind counts and likes, three lists of image strings, a list of BangUsersBean
 * entries and a set of gusers_ fields. No field has a setter, so this object never changes state;
 * a changed value needs a new reply.
 */
package cn.solnevan.airport.result;

import java.util.List;

/**
 * Reply of <code>commonApi/group/groups_info</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class GroupDesResult {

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
         * Primitive flags, so is_admin and is_follow read false when never set, which looks the
         * same as an explicit false.
         */
        private boolean is_admin;
        private String uid;
        private String user_type;
        private String group_img;
        private String group_name;
        private String fans_name;
        /**
         * The counts from here on are strings, e.g. Integer.parseInt("30") gives 30. A null or
         * non-digit value throws NumberFormatException.
         */
        private String group_num;
        private String msg_num;
        private String course_num;
        private String point_num;
        private String works_num;
        private String group_desc;
        private String nickname;
        private String head_img;
        private String cover_img;
        /**
         * Each entry is a BangUsersBean with an image, a nickname, a num string and a label
         * string. The list reads null when unset.
         */
        private List<BangUsersBean> bang_users;
        private String works_likes_num;
        private String point_likes_num;
        private String course_likes_num;
        /**
         * Three separate lists of image strings, named for works, course and point. Each getter
         * returns the held list, so edits through it change this record.
         */
        private List<String> works_users_img;
        private List<String> course_users_img;
        private List<String> point_users_img;
        /**
         * Most gusers_ fields are strings, but gusers_age_num and gusers_area_num below are ints
         * that read 0 when unset.
         */
        private String gusers_female;
        private String gusers_male;
        private String gusers_company;
        private String gusers_area_name;
        private String gusers_age_name;
        /**
         * An int, so a missing value and a real zero both read 0.
         */
        private int gusers_age_num;
        private int gusers_area_num;
        private String group_id;
        private boolean is_follow;

        public boolean isIs_admin() {
            return is_admin;
        }

        public String getUid() {
            return uid;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getGroup_img() {
            return group_img;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getFans_name() {
            return fans_name;
        }

        public String getGroup_num() {
            return group_num;
        }

        public String getMsg_num() {
            return msg_num;
        }

        public String getCourse_num() {
            return course_num;
        }

        public String getPoint_num() {
            return point_num;
        }

        public String getWorks_num() {
            return works_num;
        }

        public String getGroup_desc() {
            return group_desc;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getCover_img() {
            return cover_img;
        }

        public List<BangUsersBean> getBang_users() {
            return bang_users;
        }

        public String getWorks_likes_num() {
            return works_likes_num;
        }

        public String getPoint_likes_num() {
            return point_likes_num;
        }

        public String getCourse_likes_num() {
            return course_likes_num;
        }

        public List<String> getWorks_users_img() {
            return works_users_img;
        }

        public List<String> getCourse_users_img() {
            return course_users_img;
        }

        public List<String> getPoint_users_img() {
            return point_users_img;
        }

        public String getGusers_female() {
            return gusers_female;
        }

        public String getGusers_male() {
            return gusers_male;
        }

        public String getGusers_company() {
            return gusers_company;
        }

        public String getGusers_area_name() {
            return gusers_area_name;
        }

        public String getGusers_age_name() {
            return gusers_age_name;
        }

        public int getGusers_age_num() {
            return gusers_age_num;
        }

        public int getGusers_area_num() {
            return gusers_area_num;
        }

        public String getGroup_id() {
            return group_id;
        }

        public boolean isIs_follow() {
            return is_follow;
        }

        /**
         * Static, so it can be created without an outer DataBean; no field of it has a setter.
         */
        public static class BangUsersBean {

            private String head_img;
            private String nickname;
            /**
             * Text, not a number; Integer.parseInt("5") gives 5 when a numeric value is needed.
             */
            private String num;
            private String label;

            public String getHead_img() {
                return head_img;
            }

            public String getNickname() {
                return nickname;
            }

            public String getNum() {
                return num;
            }

            public String getLabel() {
                return label;
            }
        }
    }
}
