package cn.solnevan.login.result;

/**
 * Reply of the phone binding of the old BindPhoneActivity (no service method names it):
 * {code, msg, data}; code "200" is success.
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
