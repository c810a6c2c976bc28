/*
 * Holds one parsed subscription list reply: status strings and a list of subscribed accounts, each
 * with profile fields and a nested list of courses. Data flows one way, from the parsed reply to
 * the caller through getters, and nothing here can be changed.
 */
package cn.solnevan.my.result;

import java.util.List;

/**
 * Reply of {@code GET commonApi/subscribe/my_subscribe}: {code, msg, data}, code "200" is success.
 */
public class MySubResult {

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
         * Every profile value, birthday and sex included, is a String, so formatting and
         * comparison are left to the caller, and a missing key reads null.
         */
        private String sub_uid;
        private String sub_type;
        private String head_img;
        private String nickname;
        private String sex;
        private String birthday;
        private String label;
        private List<CourseBean> course;

        public String getSub_uid() {
            return sub_uid;
        }

        public String getSub_type() {
            return sub_type;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getLabel() {
            return label;
        }

        public List<CourseBean> getCourse() {
            return course;
        }

        /**
         * One course of the account: cover picture, album name and id.
         */
        public static class CourseBean {

            private String cover_img;
            private String album_name;
            private String course_id;

            public String getCover_img() {
                return cover_img;
            }

            public String getAlbum_name() {
                return album_name;
            }

            public String getCourse_id() {
                return course_id;
            }
        }
    }
}
