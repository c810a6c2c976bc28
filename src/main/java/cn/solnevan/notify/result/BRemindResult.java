package cn.solnevan.notify.result;

import java.util.List;

/**
 * Reply bean read by Gson; envelope {code, msg, data}.
 */
public class BRemindResult {

    private String code;
    private String msg;
    private List<BRemindInfo> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<BRemindInfo> getData() {
        return data;
    }

    public static class BRemindInfo {
    }
}
