package cn.solnevan.login.result;

/**
 * Reply of {@code POST commonApi/interest/update_user_info}: {code, msg, data};
 * code "200" is success.
 */
public class UpuserinfoResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
