/*
 * Holds the message-centre notice list. Each DataBean is one notice with the sender's name, head
 * image and uid, a title, content, an optional image, a creation time, and j_type, j_id and
 * evalu_id values. Getters only.
 */
package cn.solnevan.airport.result;

import java.util.List;

/**
 * Reply of <code>airport/notice/notice_list</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class AirMesCenterResult {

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

        private String user_name;
        private String create_time;
        private String title;
        private String head_img;
        /**
         * j_type, j_id and evalu_id stay plain strings; nothing here parses or checks them, so
         * readers compare them as text and must allow for null.
         */
        private String j_type;
        private String img;
        private String j_id;
        private String evalu_id;
        private String content;
        private String uid;

        public String getUser_name() {
            return user_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getTitle() {
            return title;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getJ_type() {
            return j_type;
        }

        public String getImg() {
            return img;
        }

        public String getJ_id() {
            return j_id;
        }

        public String getEvalu_id() {
            return evalu_id;
        }

        public String getContent() {
            return content;
        }

        public String getUid() {
            return uid;
        }
    }
}
