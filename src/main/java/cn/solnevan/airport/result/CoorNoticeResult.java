/*
 * Holds a list of notice rows. Each row has an id, an image and user name, a title, a time, a
 * remark and a list of image strings. No field has a setter.
 */
package cn.solnevan.airport.result;

import java.util.List;

/**
 * Reply of <code>commonApi/teamWork/get_team_work_notices</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class CoorNoticeResult {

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

        private String j_id;
        private String head_img;
        private String user_name;
        private String title;
        private String create_time;
        private String remark;
        /**
         * Each row holds its own list, which may be null or empty regardless of the other fields.
         * getImgs hands back this same list, so changing it changes the row.
         */
        private List<String> imgs;

        public String getJ_id() {
            return j_id;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getRemark() {
            return remark;
        }

        public List<String> getImgs() {
            return imgs;
        }
    }
}
