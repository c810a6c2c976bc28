package cn.solnevan.login.result;

/**
 * Reply bean read by Gson; envelope {code, msg, data}.
 */
public class BindResult {

    private String code;
    private String msg;
    private String id;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getId() {
        return id;
    }
}
