package cn.solnevan.login.result;

import java.util.List;

/**
 * Reply bean read by Gson; envelope {code, msg, data}.
 */
public class RemindMsgResult {

    private String code;
    private String msg;
    private List<RemindMsgInfo> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<RemindMsgInfo> getData() {
        return data;
    }

    public static class RemindMsgInfo {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
