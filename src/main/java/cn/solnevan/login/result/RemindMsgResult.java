package cn.solnevan.login.result;

import java.util.List;

/**
 * Reminder messages shown at start (kept in BaseApplication.remindMsgInfos; no service method
 * names the request yet): {code, msg, data}; code "200" is success.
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
