package cn.solnevan.main.result;

/**
 * Reply of {@code POST cApi/shield/shield_company}: {code, msg, data}, code "200" is success.
 */
public class PostShieldResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
