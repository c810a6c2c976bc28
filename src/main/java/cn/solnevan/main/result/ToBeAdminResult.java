package cn.solnevan.main.result;

/**
 * Reply of {@code GET bApi/colleague/to_be_admin}: {code, msg, data}, code "200" is success.
 */
public class ToBeAdminResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
