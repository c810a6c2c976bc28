/*
 * Parses the attribute user reply into user rows of nickname, head_img, label, desc, uid,
 * online_status, sex and work_desc.
 */
package cn.solnevan.search.result;

import java.util.List;

/**
 * Reply of {@code GET commonApi/index/get_attribute_user}: {code, msg, data};
 * code "200" is success.
 */
public class AttributeUserResult {

    private String code;
    private String msg;
    /**
     * Null, not empty, when the reply has no data key. The rows have getters only, so they cannot
     * be changed through this class.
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

        private String nickname;
        private String head_img;
        private String label;
        private String desc;
        private String uid;
        /**
         * online_status and sex are text, so code that branches on them must compare strings; each
         * is null when its key is missing.
         */
        private String online_status;
        private String sex;
        private String work_desc;

        public String getNickname() {
            return nickname;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getLabel() {
            return label;
        }

        public String getDesc() {
            return desc;
        }

        public String getUid() {
            return uid;
        }

        public String getOnline_status() {
            return online_status;
        }

        public String getSex() {
            return sex;
        }

        public String getWork_desc() {
            return work_desc;
        }
    }
}
