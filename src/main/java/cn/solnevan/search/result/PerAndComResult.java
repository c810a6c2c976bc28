package cn.solnevan.search.result;

import java.util.List;

/**
 * Reply bean read by Gson; envelope {code, msg, data}.
 */
public class PerAndComResult {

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

        private String head_img;
        private String uid;

        public String getHead_img() {
            return head_img;
        }

        public String getUid() {
            return uid;
        }
    }
}
