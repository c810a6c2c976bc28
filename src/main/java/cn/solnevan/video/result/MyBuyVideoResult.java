/*
 * Gson model of the courses a user has bought: a status code, a message and DataBean rows. Each
 * row gives the course id, title, price, cover and the author's name and head image.
 */
package cn.solnevan.video.result;

import java.util.List;

/**
 * Reply of {@code airport/course/my_buy_course}, read by Gson: code ("200" success), msg and
 * data.
 */
public class MyBuyVideoResult {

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

        private String course_id;
        private String title;
        private String user_name;
        /**
         * price is a string here, while VideoDetailResult holds it as a double, so convert it
         * before doing any arithmetic.
         */
        private String price;
        private String head_img;
        private String cover_img;

        public String getCourse_id() {
            return course_id;
        }

        public String getTitle() {
            return title;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getPrice() {
            return price;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getCover_img() {
            return cover_img;
        }
    }
}
