package cn.solnevan.main.result;

/**
 * Reply of {@code POST bApi/matching/bapple} and {@code POST cApi/index/submit_confirm}: {code, msg, data}, code "200" is success.
 */
public class SimpleMsgResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
