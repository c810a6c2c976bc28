/*
 * Parses the notice list reply into rows of plain strings: the sender (uid, user_type, user_name,
 * head_img), a title and a create time.
 */
package cn.solnevan.notify.result;

import java.util.List;

/**
 * Reply of {@code GET airport/notice/notice_list}: {code, msg, data};
 * code "200" is success.
 */
public class NoticeDetailResult {

    private String code;
    private String msg;
    /**
     * Null, not empty, when the reply has no data key. The rows have no setters, so they cannot be
     * changed through this class.
     */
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

        private String uid;
        /**
         * user_type is text, not a number, so code that branches on it must compare strings; it is
         * null when its key is missing.
         */
        private String user_type;
        private String head_img;
        private String create_time;
        private String user_name;
        private String title;

        public String getUid() {
            return uid;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getTitle() {
            return title;
        }
    }
}
