package cn.solnevan.main.result;

/**
 * Reply of {@code POST bApi/matching/bapple}, {@code POST cApi/index/submit_confirm}:
 * {code, msg, data}, code "200" is success.
 */
public class SimpleMsgResult {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
