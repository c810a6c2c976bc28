package cn.solnevan.my.result;

/**
 * Reply of {@code POST commonApi/subscribe/up_subscribe_on}: {code, msg, data}, code "200" is success.
 */
public class ModifySubResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
