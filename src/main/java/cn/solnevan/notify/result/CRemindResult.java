package cn.solnevan.notify.result;

import java.util.List;

/**
 * Reply bean read by Gson; envelope {code, msg, data}.
 */
public class CRemindResult {

    private String code;
    private String msg;
    private List<CRemindInfo> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<CRemindInfo> getData() {
        return data;
    }

    public static class CRemindInfo {
    }
}
