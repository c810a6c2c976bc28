package cn.solnevan.notify.result;

/**
 * Reply of {@code POST commonApi/match/update_apply_status}: {code, msg, data};
 * code "200" is success.
 */
public class ModifyStatusResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
