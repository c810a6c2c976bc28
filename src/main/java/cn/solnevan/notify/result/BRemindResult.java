package cn.solnevan.notify.result;

import java.util.List;

/**
 * Reply of {@code GET bApi/notice/invite_remind}, {@code GET bApi/notice/notice_remind}: {code, msg, data};
 * code "200" is success.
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
