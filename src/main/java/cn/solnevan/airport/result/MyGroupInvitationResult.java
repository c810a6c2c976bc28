/*
 * Models the group-invitation reply: code, msg and a list of DataBean entries. Each entry holds a
 * group image, a description and an add time string, exposed through getters only.
 */
package cn.solnevan.airport.result;

import java.util.List;

/**
 * Reply of <code>commonApi/group/get_group_invite</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class MyGroupInvitationResult {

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

        private String group_img;
        private String desc;
        /**
         * add_time is left as text and is not parsed here.
         */
        private String add_time;

        public String getGroup_img() {
            return group_img;
        }

        public String getDesc() {
            return desc;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
