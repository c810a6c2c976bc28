package cn.solnevan.notify.result;

import java.util.List;

/**
 * Reply of {@code GET cApi/notice/invite_remind}, {@code GET cApi/notice/notice_remind}: {code, msg, data};
 * code "200" is success.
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
