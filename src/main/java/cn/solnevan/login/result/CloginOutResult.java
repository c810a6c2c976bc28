package cn.solnevan.login.result;

/**
 * Reply of {@code POST cApi/users/login_out}: {code, msg, data};
 * code "200" is success.
 */
public class CloginOutResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
