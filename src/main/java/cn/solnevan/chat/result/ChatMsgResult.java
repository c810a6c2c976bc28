package cn.solnevan.chat.result;

import java.util.List;

/**
 * Reply bean read by Gson; envelope {code, msg, data}.
 */
public class ChatMsgResult {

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

        private String uid;
        private String user_type;

        public String getUid() {
            return uid;
        }

        public String getUser_type() {
            return user_type;
        }
    }
}
