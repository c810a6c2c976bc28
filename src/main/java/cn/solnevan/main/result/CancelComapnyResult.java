package cn.solnevan.main.result;

/**
 * Reply of {@code POST cApi/shield/cancle_shield_company}: {code, msg, data}, code "200" is success.
 */
public class CancelComapnyResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
