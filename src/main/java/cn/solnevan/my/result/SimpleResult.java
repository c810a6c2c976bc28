package cn.solnevan.my.result;

/**
 * Reply of {@code POST bApi/notice/del_remind} and 3 other requests: {code, msg, data}, code "200" is success.
 */
public class SimpleResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
