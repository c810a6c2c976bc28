package cn.solnevan.notify.result;

/**
 * Reply bean read by Gson; envelope {code, msg, data}.
 */
public class CBinteResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
